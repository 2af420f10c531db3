#!/usr/bin/env bash
# Builds target/resources.ap_, the app's resource table, with Debian's aapt from the manifest,
# src/main/res, the npm files that R names, and a values/public.xml written from R.java,
# so that every resource keeps the number R.java gives it.
set -euo pipefail
cd "$(dirname "$0")"
r=src/main/java/com/lorviro/heritagegraincooperative/R.java
res=target/res
npm ci --omit=peer --no-audit --no-fund
rm -rf "$res"
mkdir -p target
cp -r src/main/res "$res"
mkdir -p "$res/raw"
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  / = [0-9]+;$/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
  END { print "</resources>" }' "$r" > "$res/values/public.xml"
# An npm file's name: its path, lowercased, / made _, other characters and the extension dropped.
find node_modules \( -name '*.png' -o -name '*.ttf' \) | while read -r f; do
  name=$(printf %s "${f%.*}" | tr 'A-Z/' 'a-z_' | tr -cd 'a-z0-9_')
  grep -q " $name = " "$r" || continue
  case "$f" in *.png) dir=drawable ;; *) dir=raw ;; esac
  cp "$f" "$res/$dir/$name.${f##*.}"
done
aapt package -f -M src/main/AndroidManifest.xml -S "$res" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
