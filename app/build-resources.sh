#!/usr/bin/env bash
# Makes R (for the app and every library that has resources) and the resource APK with Debian's aapt,
# from src/main/res and the AARs' res that ../libs unzipped. aapt v1 rejects three things in those,
# mended in a copy: <id name=".."/> tags, format= on android: attrs in a declare-styleable, and
# forward @id/ references (every id used anywhere is declared in one extra values file).
# Then tells Robolectric where the manifest and the APK are.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out="$app/target"
aars="$root/libs/target/aar"
rm -rf "$out/aar-res" "$out/generated-sources/r" && mkdir -p "$out/aar-res/ids/values" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
args=(-S "$root/src/main/res" -S "$out/aar-res/ids")
pkgs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$out/aar-res/$n"
  args+=(-S "$out/aar-res/$n")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
find "$out/aar-res" -path '*/values*/*.xml' -exec perl -0pi -e \
  's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' {} +
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@(\+)?id/[A-Za-z0-9_]+' "$out/aar-res" "$root/src/main/res" | sed -E 's/.*id\///' | sort -u |
    sed -E 's/(.*)/<item type="id" name="\1"\/>/'
  echo '</resources>'
} > "$out/aar-res/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf "%s\n" "${pkgs[@]}" | sort -u | paste -sd:)" -J "$out/generated-sources/r" -F "$out/resources.apk"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.galrevel.movieworld
PROPS
