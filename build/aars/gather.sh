#!/bin/bash
# Puts the AARs' classes into target/classes and links their res with the app's through Debian's aapt:
# target/apk/resources.ap_ for Robolectric, target/r/ for the R classes of the app and of each library.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$here/../..
cd "$here/target"
rm -rf res r apk && mkdir -p unpacked classes res r apk
for aar in aar/*.aar; do
  n=$(basename "$aar" .aar)
  if [ ! -d "unpacked/$n" ]; then
    unzip -qo "$aar" -d "unpacked/$n"
    for jar in "unpacked/$n/classes.jar" "unpacked/$n"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
    done
  fi
  if [ -d "unpacked/$n/res" ] && [ -n "$(ls "unpacked/$n/res")" ]; then cp -r "unpacked/$n/res" "res/$n"; fi
done
# What aapt v1 can't read in res written for aapt2.
find res -name '*.xml' -path '*/values*' -exec sed -i \
  -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/name="android:/s# format="[^"]*"##' \
  -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
find res -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
find res -name '*.xml' -exec sed -i -e 's#@android:color/system_[a-z_0-9]*#@android:color/black#g' {} +

args=(-S "$root/src/main/res")
[ -d res/material-1.6.0 ] && args+=(-S res/material-1.6.0)
for d in res/*; do [ "$d" = res/material-1.6.0 ] || args+=(-S "$d"); done
aapt package -f --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -J apk \
  --output-text-symbols apk -F apk/resources.ap_

# R.java from R.txt: the app's package gets every symbol, each library the symbols of its own R.txt.
write_r() { # package, symbol list to keep (empty: all)
  local dir="r/${1//.//}"; mkdir -p "$dir"
  awk -v pkg="$1" -v all="$([ -z "$2" ] && echo 1)" '
    FNR == NR { if (!all) keep[$2 " " $3] = 1; next }
    all || ($2 " " $3) in keep {
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "${2:-apk/R.txt}" apk/R.txt > "$dir/R.java"
}
write_r com.dorrerio.presentation ""
mkdir -p apk/keep
for m in unpacked/*/AndroidManifest.xml; do
  d=$(dirname "$m")
  if [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "apk/keep/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)"; fi
done
for k in apk/keep/*; do write_r "$(basename "$k")" "$k"; done
