#!/bin/bash
# Called by Maven in generate-sources: android-res.sh <basedir> <build dir>.
# Unpacks each AAR from <build dir>/aars (classes.jar and libs/*.jar into <build dir>/classes),
# compiles each AAR's res and src/main/res with aapt2, and links them against the framework into
# the R classes of the app and of every library package plus the resource apk Robolectric loads.
set -e
BASE=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/res-zips" "$T/generated-sources/r"
libs=()
pkgs=""
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar/$n"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/res-zips/$n.zip"
    fi
    touch "$d/.done"
  fi
  if [ -f "$T/res-zips/$n.zip" ]; then
    libs+=(-R "$T/res-zips/$n.zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$pkg"
  fi
done
rm -f "$T/res-zips/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$T/res-zips/app.zip"
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt2 link -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  --extra-packages "$pkgs" "${libs[@]}" -R "$T/res-zips/app.zip" "${assets[@]}" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_"
