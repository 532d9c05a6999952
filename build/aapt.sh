#!/bin/sh
# Puts the AARs that Maven copied to $1/main and $1/test on the class paths ($2/classes and
# $2/test-classes) and links the app's resources with theirs into R classes and $2/resources.ap_.
set -e
aars=$1
target=$2
cd "$(dirname "$0")/.."
res="-S src/main/res"
packages=""
for kind in main test; do
    out=$target/classes
    [ $kind = test ] && out=$target/test-classes
    mkdir -p "$out"
    for aar in "$aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
        [ $kind = main ] || continue
        [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res="$res -S $dir/res"
        [ -s "$dir/R.txt" ] && packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages "${packages#:}" \
    -A src/main/assets -J "$target/generated-sources/r" -F "$target/resources.ap_"
