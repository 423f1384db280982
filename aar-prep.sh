#!/usr/bin/env bash
# aar-prep.sh <project-basedir> [<build-dir>]
#
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
#   compile/runtime-scope AARs -> target/aar/main/*.aar
#   test-scope AARs            -> target/aar/test/*.aar
#
# Produces
#   target/classes/...                 classes.jar (+ libs/*.jar) of every main AAR, unzipped
#   target/test-classes/...            classes.jar of every test AAR, unzipped
#   target/generated-sources/aapt/     R.java for the app package + every AAR package with symbols
#                                      (a slim R per AAR package, from its R.txt)
#   target/R.txt                       symbol list (aapt --output-text-symbols)
#   target/resources.ap_               resource APK (arsc + compiled XML + manifest) made by aapt v1
#   target/test-classes/com/android/tools/test_config.properties   (Robolectric binary resources)
# Adapted from a build proven on this machine; the app's own res/ and stubs/res go to aapt.
set -euo pipefail

BASEDIR=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASEDIR/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
EXPLODED=$OUT/aar/exploded
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_pkg "$MANIFEST")

APP_RES=$OUT/aar/app/res
TEST_CONFIG=$OUT/test-classes/com/android/tools/test_config.properties

# skip when nothing changed since the last run (AAR set, app res, manifest, this script)
STAMP=$OUT/aar/.stamp
SIG=$( { ls -l --time-style=+%s "$OUT"/aar/main "$OUT"/aar/test 2>/dev/null
         find "$BASEDIR/src/main/res" "$BASEDIR/stubs/res" "$MANIFEST" "$0" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIG" ] && [ -f "$APK" ] && [ -f "$TEST_CONFIG" ] \
   && [ -d "$GEN" ] && [ -d "$OUT/classes/androidx" ]; then
  echo "[aar-prep] up to date"; exit 0
fi
rm -f "$STAMP"
rm -rf "$EXPLODED" "$GEN" "$OUT/aar/app"
mkdir -p "$EXPLODED" "$GEN" "$OUT/aar/app" "$OUT/classes" "$OUT/test-classes/com/android/tools"

# ---- 1. explode AARs, put their classes where javac/kotlinc/surefire already look ------------
explode() { # $1 = aar, $2 = class output dir
  local dest="$EXPLODED/$(basename "$1" .aar)"
  mkdir -p "$dest"
  unzip -qo "$1" -d "$dest"
  if [ -f "$dest/classes.jar" ]; then
    unzip -qo "$dest/classes.jar" -d "$2"
  fi
  if [ -d "$dest/libs" ]; then
    for j in "$dest"/libs/*.jar; do
      unzip -qo "$j" -d "$2"
    done
  fi
}
shopt -s nullglob
for aar in "$OUT"/aar/test/*.aar; do explode "$aar" "$OUT/test-classes"; done
# test AARs only contribute classes; drop their exploded dirs so they are not fed to aapt
rm -rf "$EXPLODED"; mkdir -p "$EXPLODED"
for aar in "$OUT"/aar/main/*.aar; do explode "$aar" "$OUT/classes"; done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# ---- 2. make AAR resources digestible for aapt v1 + API 29 framework-res --------------------
# a) qualifiers newer than API 29 may reference framework resources aapt cannot see
#    (material 1.6.0: res/values-v31 -> @android:color/system_neutral1_*, res/color-v31)
find "$EXPLODED" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended \
     -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -print -exec rm -rf {} + | sed 's#^#[aar-prep] dropped #'
# The app's own res/ is staged too: aapt v1 has no "navigation" resource type, so
# res/navigation*/x.xml -> res/xml*/x.xml and @navigation/x -> @xml/x (R.navigation is re-added in step 4)
NAV_NAMES=""
if [ -d "$BASEDIR/src/main/res" ]; then
  cp -r "$BASEDIR/src/main/res" "$APP_RES"
  for nd in "$APP_RES"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$APP_RES/xml${nd##*/navigation}"; mkdir -p "$xd"
    for f in "$nd"/*.xml; do NAV_NAMES="$NAV_NAMES $(basename "$f" .xml)"; mv "$f" "$xd/"; done
    rmdir "$nd"
  done
  find "$APP_RES" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#@navigation/#@xml/#g'
fi
VALUES=$(find "$EXPLODED" -path '*/res/values*' -name '*.xml')
OTHERS=$(find "$EXPLODED" "$OUT/aar/app" -path '*/res/*' -name '*.xml' ! -path '*/res/values*')
if [ -n "$VALUES" ]; then
  # b) <id name="x"/> (aapt2-only shorthand; activity/savedstate/lifecycle) -> <item type="id">
  # c) <attr format=".." name="android:x"/> re-declaring a framework attr's format (constraintlayout)
  # d) <dimen>30%</dimen> fractions (material M3) -> <item type="dimen">
  # e) android:lStar (API 31, core 1.7+) is unknown to API-29 framework-res -> drop (aliased in R below)
  echo "$VALUES" | xargs sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>##g'
fi
if [ -n "$OTHERS" ]; then
  # f) forward references "@id/x" before "@+id/x" (material layouts) -> "@+id/x"
  echo "$OTHERS" | xargs sed -i -E 's#"@id/#"@+id/#g'
fi

# ---- 3. aapt package -------------------------------------------------------------------------
RES_ARGS=()
ASSET_ARGS=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
# attributes that the stand-ins in stubs/ declare (outside libraries that are not served)
[ -d "$BASEDIR/stubs/res" ] && RES_ARGS+=(-S "$BASEDIR/stubs/res")
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
declare -A PKG_RTXT=()   # package -> R.txt files of the AARs that have symbols (non-empty R.txt)
for d in "$EXPLODED"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(manifest_pkg "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKG_RTXT[$p]="${PKG_RTXT[$p]:-} $d/R.txt"; fi
  fi
done

# aapt writes only the app R; every AAR package gets a small R.java holding just the symbols of
# its own R.txt, aliased to the app R (what AGP does).
rm -f "$APK"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$APK"

# ---- 4. library R classes + fixups -----------------------------------------------------------
# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar on SDK>=31
# (attr dropped above): alias <Styleable>_android_<x> to the app-namespace <Styleable>_<x> index.
{
  : > "$OUT/aar/r-skipped.txt"
  for p in "${!PKG_RTXT[@]}"; do
    mkdir -p "$GEN/${p//.//}"
    # shellcheck disable=SC2086
    sort -u ${PKG_RTXT[$p]} | awk -v pkg="$p" -v app="$APP_PKG" -v skipped="$OUT/aar/r-skipped.txt" '
      FNR == NR { have[$2 " " $3] = 1; next }
      {
        kind = $1; type = $2; name = $3; ref = ""
        if (have[type " " name]) ref = name
        else if (type == "styleable" && kind == "int" && name ~ /_android_/) {
          alt = name; sub(/_android_/, "_", alt); if (have[type " " alt]) ref = alt
        }
        if (ref == "") { print pkg ": " type "." name >> skipped; next }
        body[type] = body[type] sprintf("        public static final %s %s = %s.R.%s.%s;\n", kind, name, app, type, ref)
      }
      END {
        printf "package %s;\n\npublic final class R {\n", pkg
        for (t in body) printf "    public static final class %s {\n%s    }\n", t, body[t]
        print "}"
      }' "$OUT/R.txt" - > "$GEN/${p//.//}/R.java"
  done
  n=$(wc -l < "$OUT/aar/r-skipped.txt")
  if [ "$n" -gt 0 ]; then echo "[aar-prep] $n library R symbols dropped (resources filtered out above), see target/aar/r-skipped.txt"; fi
}

# R.navigation.<graph> for the app package, aliasing R.xml.<graph>
if [ -n "$NAV_NAMES" ]; then
  APP_R="$GEN/${APP_PKG//.//}/R.java"
  { sed '$d' "$APP_R"   # drop the final "}"
    echo "    public static final class navigation {"
    for n in $(echo $NAV_NAMES | tr ' ' '\n' | sort -u); do echo "        public static final int $n = xml.$n;"; done
    echo "    }"
    echo "}"; } > "$APP_R.tmp" && mv "$APP_R.tmp" "$APP_R"
fi

# ---- 5. Robolectric "build system API" config (keys read by Robolectric 4.18.1 DefaultManifestFactory)
cat > "$TEST_CONFIG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "[aar-prep] $(ls "$OUT"/aar/main/*.aar | wc -l) main AARs, $(ls "$OUT"/aar/test/*.aar 2>/dev/null | wc -l) test AARs," \
     "${#PKG_RTXT[@]} R packages, apk $(stat -c %s "$APK") bytes"
echo "$SIG" > "$STAMP"
