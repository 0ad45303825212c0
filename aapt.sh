#!/bin/sh
# Run by the build: AAR classes, R and target/resources.ap_.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target && mkdir -p r
res= pk=com.alnetec.loopmaker
for a in aar/*.aar; do
  d=${a%.aar} t=classes
  case $a in *monitor*) t=test-classes ;; esac
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t
  [ -d $d/res ] && res="$res -S $d/res"
  pk=$pk:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages $pk
javac -d classes $(find r -name R.java)
