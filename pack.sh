# Packs res/ with R.java's ids. $1: the local Maven repository.
set -e
p=target/res/values
mkdir -p $p
awk 'BEGIN { print "<resources>" } / class / { type = $5 }
  / int / { sub(";", "", $6); if (type == "style") gsub("_", ".", $4)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/elnedex/shakewebview/R.java > $p/public.xml
v=14-robolectric-10818077
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
  -I "$1/org/robolectric/android-all/$v/android-all-$v.jar" -F target/app.ap_
# Maven puts no AAR on the class path.
cd target/test-classes
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
jar xf classes.jar
