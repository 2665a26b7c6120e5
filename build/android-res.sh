#!/usr/bin/env bash
# The Android part of the plain-Maven build, run by maven-antrun in generate-sources:
#  1. unpacks every AAR (jetifying the support-library ones) and puts its classes on the class path
#     (target/classes, or target/test-classes for test-scope AARs);
#  2. links src/main/res with the AARs' res through Debian's aapt into target/resources.ap_ and R,
#     the same R also under the app's other module packages (--extra-packages);
#  3. writes R for each library package (from its R.txt, with the app's ids);
#  4. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh <project dir>     (env JETIFIER_CP: the class path of jetifier-processor)
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$BASE/target
APP_PKG=com.bellezo.fachange
MODULE_PKGS="com.bellezo.fc_ai_effect_module com.bellezo.thrid_operate_sdk com.bellezo.youyu_fc_base com.bellezo.fc_download_module"
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
DEPS=$T/aar/deps.txt
TGF=$T/aar/deps.tgf

command -v aapt >/dev/null || { echo "android-res: aapt missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes" "$T/aar/jetified" "$GEN"

# AARs in dependency-tree order (the order of -S: the first definition of a resource wins)
order() {
    grep -E '^[0-9]+ ' "$TGF" | awk '{print $2}' | awk -F: '$3 == "aar" {print $1":"$2}'
}
declare -A PATH_OF SCOPE_OF
while IFS=: read -r g a t v scope path; do
    PATH_OF["$g:$a"]=${path%% *}
    SCOPE_OF["$g:$a"]=$scope
done < <(grep ':aar:' "$DEPS" | sed 's/^ *//')

# which of android/support/ and androidx/ a jar's classes name, each once
jar_refs() { unzip -p "$1" | grep -aoE 'android/support/|androidx/' | sort -u || true; }

RES_DIRS=()
LIB_DIRS=()
for ga in $(order) ; do
    [ -n "${PATH_OF[$ga]:-}" ] || continue
    aar=${PATH_OF[$ga]}
    dir=$T/aar/${ga/:/_}
    if [ ! -f "$dir/.done" ] || [ "$dir/.done" -ot "$aar" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        # an AAR built on the support library, with no AndroidX in it, is jetified first
        case "$ga" in androidx.*|com.google.android.material:*) ;; *)
            if [ -f "$dir/classes.jar" ] && [ "$(jar_refs "$dir/classes.jar")" = android/support/ ]; then
                echo "android-res: jetifying $ga"
                out=$T/aar/jetified/${ga/:/_}.aar
                java -cp "${JETIFIER_CP:?}" "$BASE/build/Jetify.java" "$aar" "$out"
                rm -rf "$dir"; mkdir -p "$dir"
                unzip -qo "$out" -d "$dir"
            fi ;;
        esac
        # aapt v1 reads neither <id name=".."/> nor android: attrs redeclared with a format
        for f in $(grep -lE '<id name=|<attr format="[^"]*" name="android:' "$dir"/res/values*/*.xml 2>/dev/null || true); do
            echo "android-res: rewriting aapt2-only values in $ga: $f"
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' "$f"
        done
        dest=$T/classes
        [ "${SCOPE_OF[$ga]}" = test ] && dest=$T/test-classes
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
        rm -f "$dest/META-INF/MANIFEST.MF"
        touch "$dir/.done"
    fi
    [ "${SCOPE_OF[$ga]}" = test ] && continue
    LIB_DIRS+=("$dir")
    [ -d "$dir/res" ] && RES_DIRS+=(-S "$dir/res")
done

# skip linking when nothing it reads has changed
STAMP=$T/aar/fingerprint
fp=$( { cat "$DEPS" "$BASE/build/android-res.sh" "$BASE/src/main/AndroidManifest.xml";
        find "$BASE/src/main/res" "$BASE/src/main/assets" -type f 2>/dev/null | sort | xargs md5sum || true; } | md5sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$fp" ] && [ -f "$T/resources.ap_" ]; then
    exit 0
fi

# aapt v1 wants every id declared in values: forward @id references and ids pinned in public.xml
IDS=$T/aapt-ids/values
mkdir -p "$IDS"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "${LIB_DIRS[@]/%//res}" 2>/dev/null | sed 's#@+id/##' || true
      grep -hoE 'type="id" name="[^"]+"' "$BASE/src/main/res/values/public.xml" 2>/dev/null | sed -E 's/.*name="([^"]+)"/\1/' || true
    } | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$IDS/ids.xml"

rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_DIRS[@]}" -S "$T/aapt-ids" "${ASSETS[@]}" \
    -I "$FW" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_" \
    --extra-packages "${MODULE_PKGS// /:}"

# each library's R: the names of its R.txt with the ids aapt gave them in the app's table
for dir in "${LIB_DIRS[@]}"; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; app[key] = substr($0, 4); next }
        { key = $2 " " $3; val = app[key]; if (val == "") { missing++; val = $4; for (i = 5; i <= NF; i++) val = val " " $i }
          types[$2] = 1; line[$2] = line[$2] sprintf("        public static %s %s = %s;\n", $1, $3, val) }
        END {
            printf "package %s;\n\npublic final class R {\n", pkg
            for (t in types) printf "    public static final class %s {\n%s    }\n", t, line[t]
            printf "}\n"
            if (missing) printf "android-res: %s: %d symbols not in the app R.txt\n", pkg, missing > "/dev/stderr"
        }' "$T/R.txt" "$dir/R.txt" > "$GEN/${pkg//.//}/R.java"
done

# Robolectric reads the manifest and the resource table from here
CFG=$T/generated-test-resources/aapt/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "$fp" > "$STAMP"
