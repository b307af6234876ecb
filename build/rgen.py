#!/usr/bin/env python3
"""Writes each library's R class from its own R.txt, with the ids that aapt gave the app."""
import os
import re
import sys

target = sys.argv[1]
app = {}
with open(os.path.join(target, "R.txt")) as f:
    for line in f:
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        app[(typ, name)] = (kind, value)

for lib in sorted(os.listdir(os.path.join(target, "aar"))):
    d = os.path.join(target, "aar", lib)
    rtxt = os.path.join(d, "R.txt")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    with open(os.path.join(d, "AndroidManifest.xml")) as f:
        pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
    types = {}
    with open(rtxt) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) < 4:
                continue
            kind, typ, name = parts[0], parts[1], parts[2]
            if (typ, name) in app:
                types.setdefault(typ, []).append((name,) + app[(typ, name)])
    out = os.path.join(target, "generated-sources", "r", *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(types):
            f.write("  public static final class %s {\n" % typ)
            for name, kind, value in types[typ]:
                if kind == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")
