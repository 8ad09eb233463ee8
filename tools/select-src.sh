#!/usr/bin/env bash
# select-src.sh LIST SRC OUT: links into OUT each file under SRC that LIST names.
# LIST: one glob a line, relative to SRC (** spans folders); a line "!glob" takes files out again; # starts a comment.
set -eu
list=$1 src=$2 out=$3
rm -rf "$out" && mkdir -p "$out"
cd "$src"
shopt -s globstar nullglob
declare -A keep=()
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -z "$line" ] && continue
  if [ "${line:0:1}" = "!" ]; then
    for f in ${line:1}; do unset "keep[$f]"; done
  else
    for f in $line; do [ -f "$f" ] && keep[$f]=1; done
  fi
done < "$list"
for f in "${!keep[@]}"; do
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$src/$f" "$out/$f"
done
echo "select-src: ${#keep[@]} files"
