SHELL = /bin/bash
R = src/main/java/sk/minotra/j2ab/R.java

# Each resource keeps its id in R.java.
all:
	rm -rf build && mkdir build && cp -r src/main/res build
	awk -F '[ =;]+' 'BEGIN { print "<resources>" } /class/ { t = $$6 } /int/ && t != "style" { \
		if (t == "id") print "<item type=\"id\" name=\"" $$6 "\"/>"; \
		print "<public type=\"" t "\" name=\"" $$6 "\" id=\"" $$7 "\"/>" } END { print "</resources>" }' \
		$(R) > build/res/values/public.xml
	aapt package -m -J build -M src/main/AndroidManifest.xml -S build/res \
		-I /usr/share/android-framework-res/framework-res.apk -F build/app.ap_
	javac -d build/classes $(R)

test: all
	diff <(grep 0x $(R)) <(grep 0x build/sk/minotra/j2ab/R.java)
