#!/bin/bash
# Build step run by Maven in generate-sources: copies the sources that are in the build
# (src/main/java less the pom's exclude list, plus stubs/) to target/sources, unpacks the
# AARs that Maven copied, puts their classes on the class path, and makes R and the
# resource apk with Debian's aapt from the app's res and the AARs' res.
set -e
cd "$(dirname "$0")/.."
T="$1"; shift
rm -rf $T/sources; mkdir -p $T/sources $T/classes $T/test-classes
cp -r src/main/java/. $T/sources/
cp -r stubs/src/. $T/sources/ 2>/dev/null || true
for f in $1; do rm -rf "$T/sources/com/welnozo/hosplatform/$f"; done

unpack() { # dir-of-aars classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      # aapt 1 does not read three aapt2-only forms
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
    if [ "$2" = "$T/classes" ] && [ -d "$d/res" ]; then
      RES="$RES -S $d/res"
      if [ -s "$d/R.txt" ]; then
        PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        PKGS="$PKGS:$PKG"
      fi
    fi
  done
}
RES=""; PKGS=""
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" \
  -J $T/sources -F $T/resources.ap_
