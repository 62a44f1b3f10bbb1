#!/usr/bin/env bash
# Installs what the build needs that Maven alone can't: Debian's aapt and the framework resources
# it links against, and the classes of every AAR the app uses, as ordinary jars (classifier
# "classes") in the local Maven repository, since Maven puts no AAR on a class path.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
repo=$(mvn -q -B help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed 's/\x1b\[[0-9;]*m//g')
work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
while read -r coord; do
  [ -n "$coord" ] || continue
  IFS=: read -r g a v <<<"$coord"
  dir="$repo/${g//.//}/$a/$v"
  [ -f "$dir/$a-$v-classes.jar" ] && continue
  mvn -q -B dependency:copy -Dartifact="$g:$a:$v:aar" -DoutputDirectory="$work" -Dmdep.stripVersion=true
  unzip -q -o "$work/$a.aar" classes.jar -d "$work/$a"
  mvn -q -B install:install-file -Dfile="$work/$a/classes.jar" -DgroupId="$g" -DartifactId="$a" \
    -Dversion="$v" -Dclassifier=classes -Dpackaging=jar -DgeneratePom=false
done <<'LIST'
com.jakewharton:butterknife:8.4.0
com.android.support:support-compat:28.0.0
com.android.support:support-core-ui:28.0.0
com.android.support:support-core-utils:28.0.0
com.android.support:customview:28.0.0
com.android.support:interpolator:28.0.0
com.android.support:versionedparcelable:28.0.0
com.android.support:recyclerview-v7:28.0.0
com.android.support:swiperefreshlayout:28.0.0
android.arch.lifecycle:runtime:1.1.1
com.facebook.fresco:fresco:1.13.0
com.facebook.fresco:drawee:1.13.0
com.facebook.fresco:imagepipeline:1.13.0
com.facebook.fresco:imagepipeline-base:1.13.0
com.facebook.fresco:fbcore:1.13.0
com.facebook.soloader:soloader:0.6.0
androidx.test:monitor:1.8.0
LIST
