#!/usr/bin/env python3
"""Resolves roots.txt (g:a:v per line) the way Gradle would and prints a flat <dependency> list
for pom.xml: highest version wins, [x,x] ranges count as x, a POM's dependencyManagement entries
act as minimum versions, each artifact's type comes from its own <packaging>, -android is kept
over -jvm, and every org.jetbrains.kotlin artifact gets ${kotlin.version}.
Run by hand when versions change:  python3 tools/aar-closure.py roots.txt > closure.xml"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
DROP = {"org.jetbrains.kotlin:kotlin-android-extensions-runtime", "org.jetbrains.kotlin:kotlin-stdlib-common", "com.google.dagger:dagger-lint-aar"}
DROP_GROUPS = ("com.android.support", "android.arch.")  # pre-androidx copies that old libraries ask for

def fetch(g, a, v, ext="pom"):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    path = os.path.join(CACHE, rel)
    if not os.path.exists(path):
        try:
            data = urllib.request.urlopen(f"{REPO}/{rel}", timeout=60).read()
        except Exception:
            return None
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "wb").write(data)
    return open(path, "rb").read()

def key(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0.5, "rc": 0.8}.get(re.sub(r"\d+", "", p.lower()), 1)
            out.append((1 if rank < 1 else 3, rank, p))
    return out + [(2, 0, "")] * 3

def strip(t):
    return t.split("}")[-1]

POMS = {}
def pom(g, a, v):
    k = (g, a, v)
    if k in POMS:
        return POMS[k]
    raw = fetch(g, a, v)
    if raw is None:
        POMS[k] = None
        return None
    root = ET.fromstring(raw)
    for el in root.iter():
        el.tag = strip(el.tag)
    props, mgmt = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}, {}
    par = root.find("parent")
    if par is not None:
        pg, pa, pv = (par.findtext(x) for x in ("groupId", "artifactId", "version"))
        pp = pom(pg, pa, pv)
        if pp:
            props.update(pp["props"]); mgmt.update(pp["mgmt"])
        props["project.parent.version"] = pv
    pe = root.find("properties")
    if pe is not None:
        for c in pe:
            props[c.tag] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), sub(d.findtext("version"))
        if d.findtext("scope") == "import":
            bp = pom(dg, da, dv)
            if bp:
                for kk, vv in bp["mgmt"].items():
                    mgmt.setdefault(kk, vv)
            continue
        mgmt[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        if d.findtext("scope") in ("test", "provided", "system") or d.findtext("optional") == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or mgmt.get((dg, da), "")
        deps.append((dg, da, dv))
    pk = root.findtext("packaging") or "jar"
    POMS[k] = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": pk}
    return POMS[k]

def norm(v):
    m = re.match(r"^[\[(]([^,\])]*)", v or "")
    return m.group(1) if m else v

def main():
    roots = [l.strip().split(":") for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    best, minimum = {}, {}
    queue = [tuple(r) for r in roots]
    while queue:
        g, a, v = queue.pop()
        v = norm(v)
        if not v or f"{g}:{a}" in DROP or g.startswith(DROP_GROUPS):
            continue
        ga = (g, a)
        if ga in minimum and key(minimum[ga]) > key(v):
            v = minimum[ga]
        if ga in best and key(best[ga]) >= key(v):
            continue
        p = pom(g, a, v)
        if p is None:
            print(f"<!-- missing {g}:{a}:{v} -->", file=sys.stderr)
            continue
        best[ga] = v
        for (mg, ma), mv in p["mgmt"].items():
            mv = norm(mv)
            if g.startswith("androidx") and mg.startswith("androidx") and mv and "$" not in mv:
                if (mg, ma) not in minimum or key(mv) > key(minimum[(mg, ma)]):
                    minimum[(mg, ma)] = mv
                    if (mg, ma) in best and key(best[(mg, ma)]) < key(mv):
                        queue.append((mg, ma, mv))
        queue.extend(p["deps"])
    # final walk with the chosen versions only
    seen, order, stack = set(), [], [(r[0], r[1]) for r in roots]
    while stack:
        ga = stack.pop()
        if ga in seen or ga not in best:
            continue
        seen.add(ga); order.append(ga)
        stack.extend((g, a) for g, a, _ in pom(ga[0], ga[1], best[ga])["deps"])
    chosen = set(order)
    for g, a in list(chosen):
        if a.endswith("-jvm") and (g, a[:-4] + "-android") in chosen:
            chosen.discard((g, a))
    for g, a in sorted(chosen):
        v, p = best[(g, a)], pom(g, a, best[(g, a)])
        t = "aar" if p["packaging"] == "aar" else "jar"
        if t == "jar" and p["packaging"] not in ("jar", "bundle") and fetch(g, a, v, "jar") is None:
            if fetch(g, a, v, "aar") is not None:
                t = "aar"
            else:
                continue  # a pom-only root (KMP metadata): its -android/-jvm part carries the classes
        if g == "org.jetbrains.kotlin":
            v = "${kotlin.version}"
        ty = f"<type>{t}</type>" if t == "aar" else ""
        print(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}'
              '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

main()
