#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources); does what the Android Gradle plugin
# would do before javac, for a Robolectric-only build:
#   1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath in
#      phase initialize) and puts its classes.jar (and libs/*.jar) on the class path by
#      extracting them into target/classes (main AARs) or target/test-classes (test-only AARs);
#   2. runs aapt on src/main/res plus every AAR's res/ to make R.java for the app package and
#      for each library package whose R some class or app source refers to (--extra-packages;
#      add more with EXTRA_R_PACKAGES="a.b c.d"), and the compiled resources (resources.ap_);
#   3. writes com/android/tools/test_config.properties, which tells Robolectric (binary
#      resource mode) where the manifest, the compiled resources and the assets are.
# Environment (set by the pom): BASEDIR, BUILD_DIR, AAPT, FRAMEWORK_RES; optional EXTRA_R_PACKAGES.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# the package="..." of an AndroidManifest.xml
manifest_package() { grep -o 'package="[^"]*"' "$1" | head -1 | sed 's/package="\(.*\)"/\1/'; }

MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_PACKAGE=$(manifest_package "$MANIFEST")
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
WORK="$BUILD_DIR/android"
EXPLODED="$WORK/aars"
ASSETS="$WORK/assets"
AP="$WORK/resources.ap_"
R_OUT="$BUILD_DIR/generated-sources/r"
CONFIG_DIR="$BUILD_DIR/generated-test-resources/android/com/android/tools"
CLASSES="$BUILD_DIR/classes"
TEST_CLASSES="$BUILD_DIR/test-classes"

command -v "$AAPT" >/dev/null || { echo "prepare-android: '$AAPT' not found; apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "prepare-android: $FRAMEWORK_RES missing; apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "prepare-android: unzip not found; apt-get install -y unzip" >&2; exit 1; }

# A file written by dependency:build-classpath holds one line of paths joined by ':'.
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(read_list "$WORK/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$WORK/aars-all.txt")

rm -rf "$EXPLODED" "$ASSETS" "$R_OUT" "$AP"
mkdir -p "$EXPLODED" "$ASSETS" "$R_OUT" "$CONFIG_DIR" "$CLASSES" "$TEST_CLASSES"
if [ -d "$APP_ASSETS" ]; then cp -R "$APP_ASSETS/." "$ASSETS/"; fi

# explode AAR $1 (number $3) into $EXPLODED and extract its classes into directory $2;
# prints the exploded dir. The number keeps apart AARs whose file names are equal
# (android.arch.core:runtime and android.arch.lifecycle:runtime are both runtime-1.1.1.aar).
explode() {
  local aar=$1 dest=$2 dir jar
  dir="$EXPLODED/$(printf '%02d' "$3")-$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -qq -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qq -o "$jar" -d "$dest"
    fi
  done
  echo "$dir"
}

RES_ARGS=(-S "$APP_RES")
LIB_PACKAGES=()
declare -A IS_MAIN=()
n=0
# The lists are in Maven's class-path order (a depth-first walk of the dependency tree: each
# library before the dependencies first reached through it). aapt gives the first -S the
# highest priority: the app's res, then the libraries in that order.
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  n=$((n + 1))
  dir=$(explode "$aar" "$CLASSES" "$n")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -R "$dir/assets/." "$ASSETS/"; fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then LIB_PACKAGES+=("$pkg"); fi
done
# test-only AARs (androidx.test:monitor, espresso-idling-resource that Robolectric brings)
for aar in "${ALL_AARS[@]}"; do
  if [ -z "${IS_MAIN[$aar]:-}" ]; then n=$((n + 1)); explode "$aar" "$TEST_CLASSES" "$n" >/dev/null; fi
done

# An R class is needed for a library package only where some class (of any AAR) or the app's
# own source refers to it: aapt writes a full copy of R for each extra package.
find "$CLASSES" -name '*.class' -exec cat {} + > "$WORK/all-classes.bin"
PACKAGES=()
for pkg in $(printf '%s\n' "${LIB_PACKAGES[@]}" ${EXTRA_R_PACKAGES:-} | sort -u); do
  if grep -qaF "${pkg//.//}/R\$" "$WORK/all-classes.bin" \
     || grep -rqsE "(^|[^A-Za-z0-9_.])${pkg//./\\.}\.R([.;]|$)" "$BASEDIR/src/main/java" \
     || [[ " ${EXTRA_R_PACKAGES:-} " == *" $pkg "* ]]; then
    PACKAGES+=("$pkg")
  fi
done
rm -f "$WORK/all-classes.bin" "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sed '/^$/d' | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  -J "$R_OUT" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$AP"

cat > "$CONFIG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_merged_assets=$ASSETS
android_custom_package=$APP_PACKAGE
EOF
echo "${#MAIN_AARS[@]} main AARs; R for $APP_PACKAGE${EXTRA:+ and ${EXTRA//:/, }}" > "$WORK/summary.txt"
