#!/usr/bin/env python3
# Copies build/left-out.txt into README.md between its two left-out-list markers.
import os
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
rows = [l.split("\t", 1) for l in open(os.path.join(root, "build/left-out.txt")).read().splitlines() if l.strip()]
body = "\n".join(f"- `{p}`: {r if len(rows[0]) else ''}" for p, r in rows) + "\n"
readme = os.path.join(root, "README.md")
t = open(readme).read()
a = t.index("<!-- left-out list: generated from build/left-out.txt -->\n") + len("<!-- left-out list: generated from build/left-out.txt -->\n")
b = t.index("<!-- end of left-out list -->")
open(readme, "w").write(t[:a] + body + t[b:])
