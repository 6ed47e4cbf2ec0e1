#!/bin/bash
# Links the app's resources with those of every unpacked AAR through Debian's aapt v1: R.java for the app's package
# and each library's, and the resource APK that Robolectric loads.
# Usage: link-resources.sh <src/main> <android-libs/target/aar> <target>
set -e
main=$1; libs=$2; out=$3
res=(); pkgs=()
for d in "$libs"/*/; do
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$main/res" "${res[@]}" -A "$main/assets" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$out/generated-sources/r" -F "$out/resources.ap_"
