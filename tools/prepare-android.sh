#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# has copied every AAR dependency (transitive too) into target/aar-files/.
#  1. jetifies AARs that still reference android.support (arouter-api) - classes only
#  2. unzips every AAR's classes.jar (and libs/*.jar) into target/classes => on compile + test classpath
#  3. runs Debian's aapt once: R.java for the app package + every AAR package + extra app module
#     packages (one shared resource table), and a compiled resources apk for Robolectric
#  4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
set -euo pipefail
BASE=${1:?basedir}; T=${2:?builddir}
AARS=$T/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# app "module" packages that get their own R class (all share the one resource table)
EXTRA_APP_PACKAGES="com.lanrilia.core com.lanrilia.lib_common com.lanrilia.module_home com.lanrilia.module_member com.lanrilia.module_my com.lanrilia.module_login com.lanrilia.module_player com.lanrilia.module_operation com.lanrilia.module_consultation com.lanrilia.jqzproject"

# AARs built against the old support library (AGP's jetifier would rewrite them)
JETIFY_AARS="arouter-api vlayout"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

STAMP=$T/android/.stamp
mkdir -p "$T/android" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
# skip when nothing changed (res, manifest, AAR set)
NEWEST=$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" $([ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") "$T/aar-files" "$0" -newer "$STAMP" -print -quit 2>/dev/null || echo x)
if [ -f "$STAMP" ] && [ -z "$NEWEST" ] && [ -f "$T/classes/.aar-classes" ]; then
  echo "[prepare-android] up to date"; exit 0
fi

# unzip each AAR once into target/aars/<artifactId>-<version>/
for f in "$T"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # aapt1 compatibility of AAR values written for aapt2:
  #  <id name="x"/>                      -> <item type="id" name="x"/>
  #  <attr name="android:foo" format=".."/> inside declare-styleable -> format dropped (aapt1: "already defined")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    #  resources for API 30+ name framework attrs/colours that API-29 framework-res lacks
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    #  aapt1 wants forward id references in layouts declared: "@id/x" -> "@+id/x"
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

RES_ARGS=(-S "$BASE/src/main/res")
# the app's assets go into the resources apk (-A), where Robolectric's AssetManager reads them
[ -d "$BASE/src/main/assets" ] && RES_ARGS+=(-A "$BASE/src/main/assets")
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  # 1+2: classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if [[ " $JETIFY_AARS " == *" $(basename "$d" | sed 's/-[0-9][^-]*$//') "* ]]; then
      java "$BASE/tools/Jetify.java" "$jar" "$jar.jetified" && jar="$jar.jetified"
      echo "[prepare-android] jetified $(basename "$d")"
    fi
    # keep META-INF/*.kotlin_module: kotlinc needs them to see the AARs' top-level functions (core-ktx...)
    unzip -qo "$jar" -d "$T/classes"
  done
  # 3: resources + package names
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
touch "$T/classes/.aar-classes"

EXTRA=$(printf '%s\n' "${PKGS[@]}" $EXTRA_APP_PACKAGES | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$T/android/resources.ap_"
{ set +x; } 2>/dev/null

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
echo "[prepare-android] R classes: $(find "$T/generated-sources/r" -name R.java | wc -l), apk: $(stat -c %s "$T/android/resources.ap_") bytes"
