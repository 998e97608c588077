#!/usr/bin/env bash
# Android resource/AAR step of a Maven-only build (no Android SDK, no Android Gradle plugin).
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar-files (test scope: target/test-aar-files)
#     into target/aars/<artifactId>/, and unzips its classes.jar + libs/*.jar into target/classes (test-classes)
#  2. rewrites the bits of AAR res/ that aapt1 rejects (aapt2-only syntax)
#  3. runs Debian's aapt (v1, framework-res.apk = API 29) over src/main/res + every AAR's res/
#     -> target/resources.ap_ (Robolectric's binary resources) and R.java for the app + each AAR package with resources
# Usage: aapt.sh <project.basedir> <project.build.directory>
set -euo pipefail
base=$(cd "$1" && pwd)
mkdir -p "$2/aars" "$2/classes" "$2/test-classes" "$2/generated-sources/r"
target=$(cd "$2" && pwd)

unpack() { # <dir of .aar files> <class output dir>
  local aar name dir j
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    if [ -f "$dir/.unpacked" ] && [ ! "$aar" -nt "$dir/.unpacked" ]; then continue; fi
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    if [ -d "$dir/res" ]; then
      # aapt1 knows neither <id name=".."/> nor a format on an android: attr inside declare-styleable
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$dir/.unpacked"
  done
}
unpack "$target/aar-files" "$target/classes"
unpack "$target/test-aar-files" "$target/test-classes"

res=(-S "$base/src/main/res")
pkgs=()
for aar in "$target"/aar-files/*.aar "$target"/test-aar-files/*.aar; do
  [ -e "$aar" ] || continue
  d="$target/aars/$(basename "$aar" .aar)"
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # library has resources -> its classes read <its package>.R
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
# the project's own packages that read an R of their own (app.ringtone, app.tags)
pkgs+=(app.ringtone app.tags)
# aapt1 can't resolve a forward @id/x (aapt2 can): declare every id named in the AARs' R.txt
mkdir -p "$target/aapt1-ids/res/values"
{ echo '<resources>'
  cat "$target"/aars/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$target/aapt1-ids/res/values/ids.xml"
res+=(-S "$target/aapt1-ids/res")
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

cmd=(aapt package -f -m --auto-add-overlay
     -M "$base/src/main/AndroidManifest.xml"
     "${res[@]}"
     "${assets[@]}"
     -I /usr/share/android-framework-res/framework-res.apk
     --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
     -J "$target/generated-sources/r"
     -F "$target/resources.ap_")
printf '%q ' "${cmd[@]}" > "$target/aapt-command.txt"
"${cmd[@]}"
