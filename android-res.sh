#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied the AARs to
# target/aar-files/{main,test}. Unzips each AAR to target/aar/<name>/, extracts its classes.jar and
# libs/*.jar into target/classes (main) or target/test-classes (test) so they are on the class path,
# then runs aapt once over app + AAR res/: R.java for the app and every AAR package, and
# target/resources.ap_ (resources.arsc, binary manifest, assets) for Robolectric.
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
res=(-S "$BASEDIR/src/main/res"); pkgs=(com.brinotia.modsmcpemaps2 com.pellanor.minecraftmod)
# The first commit holds the R classes of these library packages, with their own ids: aapt writes none.
held=" androidx.cardview androidx.lifecycle.ktx androidx.savedstate.ktx androidx.lifecycle.viewmodel.ktx "
unpack() { # $1 = folder of .aar files, $2 = class folder; $3 = 1 to add res/ to the aapt run
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$TARGET/aar/$(basename "$a" .aar)"; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
    [ "$3" = 1 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    # aapt2-only syntax that aapt 1 rejects: a framework attr re-declared with a format in a
    # <declare-styleable> (constraintlayout 2.x); <id name=".."/> (lifecycle 2.3+, savedstate 1.1+)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    case "$held" in *" $p "*) ;; *) pkgs+=("$p") ;; esac
  done
}
unpack "$TARGET/aar-files/main" "$TARGET/classes" 1
unpack "$TARGET/aar-files/test" "$TARGET/test-classes" 0
rm -f "$TARGET"/classes/META-INF/MANIFEST.MF "$TARGET"/test-classes/META-INF/MANIFEST.MF
# The app's assets, with the tests' own beside them (Robolectric reads both from resources.ap_)
rm -rf "$TARGET/assets"; mkdir -p "$TARGET/assets"
for a in "$BASEDIR/src/main/assets" "$BASEDIR/src/test/assets"; do [ -d "$a" ] && cp -r "$a/." "$TARGET/assets/"; done
assets=(-A "$TARGET/assets")
gen="$TARGET/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -I "$FRAMEWORK" \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -J "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$TARGET/resources.ap_"
echo "android-res.sh: R.java for the app + ${#pkgs[@]} library packages"
