#!/usr/bin/env bash
# Usage: aar-aapt.sh <target-dir> <AndroidManifest.xml> <app-res-dir> <framework-res.apk>
# Reads <target>/aars.txt (AAR paths, Maven resolution order, one per line),
# unpacks each AAR to <target>/aars/<name>, extracts classes.jar (+libs/*.jar) into
# <target>/classes, then runs aapt once over app res + every AAR res dir, writing
# R.java for the app package and every library package that has resources, and
# the binary resource apk <target>/resources.ap_ used by Robolectric.
set -euo pipefail
T="$1"; MANIFEST="$2"; APPRES="$3"; FWRES="$4"; APP_EXTRA_PKGS="${5:-}"  # e.g. com.game.base
AARS="$T/aars"; GEN="$T/generated-sources/r"
mkdir -p "$AARS" "$T/classes" "$GEN"
RES_ARGS=(); PKGS=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$AARS/$name"
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"
    src="$aar"
    # jetify AARs whose bytecode still references the old support library
    tmpj="$AARS/.probe.jar"; rm -f "$tmpj"; unzip -p "$aar" classes.jar > "$tmpj" 2>/dev/null || true
    nsup=0; [ -s "$tmpj" ] && nsup=$(unzip -p "$tmpj" '*.class' 2>/dev/null | grep -a -c 'android/support/' || true)
    case "$aar" in */androidx/*|*/com/google/android/material/*) nsup=0 ;; esac  # already AndroidX
    if [ "${nsup:-0}" -gt 0 ]; then
      echo "jetifying $name"
      java -cp "$T/jetifier/*" "$(dirname "$0")/Jetify.java" "$aar" "$AARS/$name.jetified.aar"
      src="$AARS/$name.jetified.aar"
    fi
    unzip -q -o "$src" -d "$d"
    # aapt v1 compatibility fixes for resources produced by AGP/aapt2:
    #  - <id name="x"/> is not understood by aapt v1 -> <item type="id" name="x"/>
    #  - <attr name="android:foo" format="..."/> inside declare-styleable is a
    #    "redefinition" for aapt v1 -> drop the format
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt v1 rejects forward references "@id/x" to ids declared later in a layout
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.stamp"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done < <(tr ':' '\n' < "$T/aars.txt")
EXTRA=""
if [ -n "$APP_EXTRA_PKGS" ]; then PKGS=("$APP_EXTRA_PKGS" "${PKGS[@]}"); fi
if [ ${#PKGS[@]} -gt 0 ]; then EXTRA=$(IFS=:; echo "${PKGS[*]}"); fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APPRES" "${RES_ARGS[@]}" \
  -I "$FWRES" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
