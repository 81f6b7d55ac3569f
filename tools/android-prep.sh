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
    # the old support library (com.android.support, used by the oldest Java generation only) repeats a few
    # AndroidX classes (androidx.versionedparcelable...): AndroidX's stay; and it defines the same
    # attributes as AndroidX with other formats: its classes only, not its resources
    support=no; keep=-o; case "$(basename "$aar")" in com.android.support.*) support=yes; keep=-n ;; esac
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq $keep "$jar" -x 'META-INF/*.kotlin_module' -d "$out" >/dev/null
      # two AARs may ship the same .kotlin_module name; each keeps its own under its AAR's name
      unzip -qq -o -j "$jar" 'META-INF/*.kotlin_module' -d "$d/km" 2>/dev/null || true
      for km in "$d"/km/*.kotlin_module; do
        [ -f "$km" ] && mkdir -p "$out/META-INF" && mv "$km" "$out/META-INF/$(basename "$aar" .aar)-$(basename "$km")"
      done
    done
    [ "$scope" = main ] || continue
    [ $support = no ] || continue
    if [ -d "$d/res" ]; then
      res_args+=(-S "$d/res")
      # aapt2-only shorthand that aapt (1) rejects: <id name="x"/>
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      # aapt2-only: a format given again for a framework attribute (constraintlayout)
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      # aapt2-only <macro name="m">?attr/x</macro> (material): each @macro/m becomes its value
      macros=$(grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
               | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' || true)
      if [ -n "$macros" ]; then
        grep -rlE '<macro |@macro/' "$d/res" | xargs sed -i -E -e '/<macro name=/d' -e "$macros"
      fi
      # a fraction as <dimen> (material's m3_fab_corner_size 30%): aapt (1) takes it as a typed item
      find "$d/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # aapt (1) wants an id declared before a reference to it (material's layouts): @id -> @+id
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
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
# likewise framework colours added later (android:color/system_neutral1_600..., API 31, in material)
used_colors=$(grep -rhoE '@android:color/[A-Za-z0-9_]+' src/main/res "$T/aar/main" 2>/dev/null \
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
    [ -z "$newer" ] || echo "$newer" | while read -r name id; do
      echo "  <attr name=\"$name\"/><public type=\"attr\" name=\"$name\" id=\"$id\"/>"
    done
    [ -z "$newer_colors" ] || echo "$newer_colors" | while read -r name id; do
      echo "  <color name=\"$name\">#000000</color><public type=\"color\" name=\"$name\" id=\"$id\"/>"
    done
    echo '</resources>'; } > "$fx/res/values/attrs.xml"
  aapt package -f -x -M "$fx/AndroidManifest.xml" -S "$fx/res" -F "$fx/framework-extra.apk"
  include_args+=(-I "$fx/framework-extra.apk")
  echo "framework attributes and colours added for aapt: $(echo "$newer" $newer_colors | tr '\n' ' ')"
fi

extra=$(printf '%s\n' "${packages[@]}" ru.renrevia ru.zalvotor.baseapplication tech.belbedex.advertisingsdk | sort -u | { grep -v "^$APP_PACKAGE\$" || true; } | paste -sd: -)
# aapt warns about the added attr ids (past the old framework's attr table): drop that noise
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  "${include_args[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_" 2> >(grep -v -e 'is beyond type entryCount' -e 'entry count inconsistent' >&2)

# aapt (1) knows no navigation resource type: the navigation graphs stand in res/xml (root element
# <navigation>), and R.navigation names each by its xml id for the code that asks for R.navigation.x
# (NavInflater reads any XML resource)
graphs=$(grep -l '^<navigation' src/main/res/xml/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//')
if [ -n "$graphs" ]; then
  for r in $(find "$T/generated-sources/r" -name R.java); do
    xml=$(sed -n '/public static final class xml {/,/^    }/p' "$r")
    [ -n "$xml" ] || continue
    grep -q 'public static final class navigation {' "$r" && continue  # aapt left it as the last run wrote it
    { sed '$d' "$r"
      echo '    public static final class navigation {'
      for g in $graphs; do echo "$xml" | grep -o "public static final int $g=0x[0-9a-f]*;" | sed 's/^/        /'; done
      echo '    }'
      echo '}'; } > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
EOF
