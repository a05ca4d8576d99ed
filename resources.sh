#!/bin/bash
# Maven step: unpacks the AARs (classes into target/classes); aapt makes R and the resource
# package that Robolectric reads through test_config.properties.
set -e
target=$1; shift
cd "$target"
rm -rf aar && mkdir -p aar classes generated-sources/r test-classes/com/android/tools
n=0
for a in "$@"; do n=$((n + 1)); mkdir aar/$n; (cd aar/$n && jar xf "$a"); done
res=() packages=()
for d in aar/*; do
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d classes; done
  [ -d $d/res ] && res+=(-S $d/res)
  [ -s $d/R.txt ] && packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
app=$(cd .. && pwd)/src/main
aapt package -f -m --auto-add-overlay -M $app/AndroidManifest.xml -S $app/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages $(IFS=:; echo "${packages[*]}")
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.talrafen.bbb\n' \
  $app/AndroidManifest.xml "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
