#!/usr/bin/env bash
# Packs the resources with Debian's aapt (v1), as the Maven build's generate-sources step runs it:
# R.java for the app and for every package whose code reads its own R, and resources.ap_ that Robolectric loads.
# Usage: build/aapt.sh <build directory> <framework-res.apk>
set -euo pipefail
out=$1 fw=$2 aar=$1/aar
# aapt v1 reads newer library resources only after three rewrites
find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' \
  -e 's#(<attr name="android:[A-Za-z]+")[[:space:]]+format="[^"]*"#\1#g' {} +
find "$aar" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
# the app's res first, then each library before the ones it builds on
res=(-S src/main/res)
for a in material appcompat appcompat-resources $(ls "$aar"); do
  case " ${res[*]} " in *" $aar/$a/res "*) continue;; esac
  [ -n "$(ls -A "$aar/$a/res" 2>/dev/null)" ] && res+=(-S "$aar/$a/res")
done
# the app's assets and the libraries' assets (libphonenumber's metadata)
rm -rf "$out/assets" && mkdir -p "$out/assets"
for d in src/main/assets "$aar"/*/assets; do [ -d "$d" ] && cp -r "$d"/. "$out/assets"/; done
# the packages whose classes read their own R, and the project's own
pkgs=""
for j in "$aar"/*/classes.jar; do
  pkgs="$pkgs $(unzip -p "$j" '*.class' 2>/dev/null | strings | grep -oE '([a-z][a-z0-9_]*/)+R\$[a-z]+' | sed -E 's#/R\$.*##; s#/#.#g' | sort -u | tr '\n' ' ' || true)"
done
own=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"/*/AndroidManifest.xml | sort -u)
extra=$(echo $pkgs | tr ' ' '\n' | sort -u | grep -xF "$own" | paste -sd:)
extra=com.hb.dklib:com.hb.hbupdate:com.shuyu.gsyvideoplayer:androidx.databinding.library${extra:+:$extra}
rm -rf "$out/generated-sources/aapt" && mkdir -p "$out/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" -A "$out/assets" \
  -J "$out/generated-sources/aapt" -F "$out/resources.ap_" --extra-packages "$extra"
