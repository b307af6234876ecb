#!/usr/bin/env bash
# Unpacks the AAR dependencies (their classes into target/classes, their res into target/aar/)
# and runs Debian's aapt: the app's and each library's R, and target/resources.ap_ for Robolectric.
# Argument: the AARs' class path (dependency:build-classpath with includeTypes=aar).
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
aars="${1:-}"
mkdir -p "$target/classes"
stamp="$target/aar.stamp"
sum=$( { echo "$aars"; cat "$base/build/aar.sh" "$base/build/rgen.py" "$base/src/main/AndroidManifest.xml";
         find "$base/src/main/res" -type f -printf '%p %s %T@\n' | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f "$target/resources.ap_" ] \
   && [ -d "$target/generated-sources/r" ] && [ -d "$target/classes/androidx" ]; then
  exit 0
fi
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/generated-sources/r"
resdirs=()
IFS=':' read -r -a list <<< "$aars"
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not read some newer syntax: rewrite the unpacked copies.
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g'
    find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
    resdirs+=(-S "$dir/res")
  fi
done
cd "$target"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r --output-text-symbols . -F resources.ap_
python3 "$base/build/rgen.py" "$target"
echo "$sum" > "$stamp"
