#!/usr/bin/env bash
# Run by Maven at generate-sources: Debian's aapt makes net.duohuo.magapp.R and, with the same ids,
# the R of each package whose code reads it, plus the resource package that Robolectric loads.
# Usage: resources.sh <build dir> <local Maven repository>
set -euo pipefail
target=$1 repo=$2
mkdir -p "$target/generated-sources/r" "$target/aar"
unzip -q -o "$repo/com/facebook/fresco/drawee/1.13.0/drawee-1.13.0.aar" 'res/*' -d "$target/aar/drawee"
unzip -q -o "$repo/com/android/support/recyclerview-v7/28.0.0/recyclerview-v7-28.0.0.aar" 'res/*' -d "$target/aar/recyclerview"
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res -S "$target/aar/drawee/res" -S "$target/aar/recyclerview/res" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages net.duohuo.core:com.umeng:com.facebook.drawee:android.support.v7.recyclerview \
  -F "$target/magapp.ap_"
