#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml): unpacks the AARs and the PullToRefresh apklib that
# maven-dependency-plugin copied to target/android-libs, then runs Debian's aapt once to make R for
# the app and every library with resources, and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
gen=$t/generated-sources
rm -rf "$t/android-unpacked" "$gen/apklib" "$gen/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$gen/apklib" "$gen/r"
res=() pkgs=()
for lib in "$t"/android-libs/*/*; do
  scope=$(basename "$(dirname "$lib")")
  dir=$t/android-unpacked/$scope/$(basename "$lib")
  mkdir -p "$dir"
  unzip -qo "$lib" -d "$dir"
  case $lib in
    *.apklib) cp -r "$dir/src/." "$gen/apklib/" ;;
    *) out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
       for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
         [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
       done ;;
  esac
  if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.wl.loveread
EOF
