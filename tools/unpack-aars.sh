#!/usr/bin/env bash
# Unpack every AAR copied by maven-dependency-plugin (target/aar-files/*.aar) into
# target/aar/<name>/ and put its classes.jar (+ libs/*.jar) into target/classes.
set -euo pipefail
root=${1:-target}
mkdir -p "$root/aar" "$root/classes"
for f in "$root"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$root/aar/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -n "$j" -d "$root/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*/module-info.class' || true
  done
done
