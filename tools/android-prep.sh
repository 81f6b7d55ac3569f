#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) from the project's base directory, after
# maven-dependency-plugin copied the AARs to target/aar-files/{main,test}.
#  - puts each AAR's classes.jar and libs/*.jar into target/classes (main) or
#    target/test-classes (test-only AARs): both folders are on every class path
#    Maven builds (kotlinc, javac, surefire), so no class path configuration is needed;
#  - runs aapt over src/main/res plus every main AAR's res/ to make R.java for the app
#    and for each library package, and target/resources.ap_;
#  - writes com/android/tools/test_config.properties for Robolectric.
# Needs: bash, unzip, javap (JDK), aapt and android-framework-res (Debian packages).
set -euo pipefail
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ANDROID_ALL_JAR=${ANDROID_ALL_JAR:?set by the pom: path of org.robolectric:android-all}
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf "$T/aar" "$T/generated-sources/r" "$T/framework-extra"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=()
packages=()
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$scope/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -x 'META-INF/*.kotlin_module' -d "$out" >/dev/null
      # two AARs may ship the same .kotlin_module name; each keeps its own under its AAR's name
      unzip -qq -o -j "$jar" 'META-INF/*.kotlin_module' -d "$d/km" 2>/dev/null || true
      for km in "$d"/km/*.kotlin_module; do
        [ -f "$km" ] && mkdir -p "$out/META-INF" && mv "$km" "$out/META-INF/$(basename "$aar" .aar)-$(basename "$km")"
      done
    done
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ]; then
      res_args+=(-S "$d/res")
      # aapt2-only shorthand that aapt (1) rejects: <id name="x"/>
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      # aapt (1) needs @+id for an id first named in a layout before the view that declares it (material 1.12)
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # aapt (1) takes a percentage only as a fraction (material 1.12's <dimen>30%</dimen>)
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # aapt (1) rejects a format on a framework attribute (android:x) in a styleable (constraintlayout 2.2)
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      # aapt2-only <macro name="m">value</macro> (material 1.12): put each value where @macro/m stands
      if grep -rqs '<macro ' "$d/res"; then
        python3 - "$d/res" <<'PY'
import os, re, sys
root = sys.argv[1]
files = [os.path.join(p, f) for p, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
pat = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for f in files:
    s = open(f, encoding='utf-8').read()
    if '<macro ' in s:
        macros.update(pat.findall(s))
        open(f, 'w', encoding='utf-8').write(pat.sub('', s))
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
for f in files:
    s = open(f, encoding='utf-8').read()
    t = s
    while '@macro/' in t:
        t = ref.sub(lambda m: macros[m.group(1)], t)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
      fi
    fi
    # a library whose R.txt lists symbols has code that reads its own R class
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

# Debian's framework-res.apk is Android 10 (API 29). Attributes added later (android:lStar,
# API 31, in androidx.core) are added by a small package "android" (id 0x01) built here,
# with the ids android.R.attr has in the android-all jar the tests run on.
used=$(grep -rhoE 'android:[A-Za-z_][A-Za-z0-9_]*' src/main/AndroidManifest.xml src/main/res "$T/aar/main" 2>/dev/null \
       | sed 's/^android://' | sort -u || true)
known=$(aapt dump resources "$FRAMEWORK" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u)
newer=$(javap -constants -cp "$ANDROID_ALL_JAR" 'android.R$attr' \
        | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' \
        | awk 'NR==FNR { want[$1]=1; next } ($1 in want) { printf "%s 0x%08x\n", $1, $2 }' \
              <(comm -23 <(echo "$used") <(echo "$known")) -)
# likewise framework colors added later (@android:color/system_neutral1_600, API 31, in material 1.12)
used_colors=$(grep -rhoE '@android:color/[A-Za-z_][A-Za-z0-9_]*' src/main/res "$T/aar/main" 2>/dev/null \
       | sed 's#^@android:color/##' | sort -u || true)
known_colors=$(aapt dump resources "$FRAMEWORK" | sed -n 's/.* android:color\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u)
newer_colors=$(javap -constants -cp "$ANDROID_ALL_JAR" 'android.R$color' \
        | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' \
        | awk 'NR==FNR { want[$1]=1; next } ($1 in want) { printf "%s 0x%08x\n", $1, $2 }' \
              <(comm -23 <(echo "$used_colors") <(echo "$known_colors")) -)
include_args=(-I "$FRAMEWORK")
if [ -n "$newer$newer_colors" ]; then
  fx="$T/framework-extra"
  mkdir -p "$fx/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fx/AndroidManifest.xml"
  { echo '<resources>'
    echo "$newer" | while read -r name id; do
      [ -n "$name" ] && echo "  <attr name=\"$name\"/><public type=\"attr\" name=\"$name\" id=\"$id\"/>"
    done
    echo "$newer_colors" | while read -r name id; do
      [ -n "$name" ] && echo "  <color name=\"$name\">#ff808080</color><public type=\"color\" name=\"$name\" id=\"$id\"/>"
    done
    echo '</resources>'; } > "$fx/res/values/attrs.xml"
  aapt package -f -x -M "$fx/AndroidManifest.xml" -S "$fx/res" -F "$fx/framework-extra.apk"
  include_args+=(-I "$fx/framework-extra.apk")
  echo "framework attributes added for aapt: $(echo "$newer" | tr '\n' ' ')$(echo "$newer_colors" | grep -c . || true) colours"
fi

extra=$(printf '%s\n' "${packages[@]}" ru.renrevia | sort -u | { grep -v "^$APP_PACKAGE\$" || true; } | paste -sd: -)
# aapt warns about the added attr ids (past the old framework's attr table): drop that noise
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  "${include_args[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_" 2> >(grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' >&2)

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
EOF
