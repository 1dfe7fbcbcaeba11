#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and runs Debian's aapt over the app's and the AARs' resources:
# R sources into target/generated-sources/r, the resource APK and test_config.properties for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
rm -rf "$t/classes" "$t/test-classes" "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"
res=(-S "$base/src/main/res")
pkgs=()
unpack() { # aar-folder class-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" = "$t/test-aars" ] && [ -e "$t/aars/$(basename "$aar")" ] && continue
    d="$t/aar/$(basename "$aar" .aar)"
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qqo "$jar" -d "$2" -x "META-INF/*" >/dev/null 2>&1 || [ $? -eq 11 ]; }
    done
    [ "$1" = "$t/test-aars" ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} -F "$t/vvuser.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/vvuser.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.fenrerex.vvuser
P
