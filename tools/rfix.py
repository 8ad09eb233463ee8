#!/usr/bin/env python3
"""rfix.py RTXT_DIR GEN: puts back into the generated R classes the fields that library classes read but that the
API-29 framework could not hold: framework attributes (android:lStar, ...) in styleables, and resources that only
newer resource folders declared. Styleable arrays stay sorted by attribute id; their index fields follow."""
import os, re, sys

rtxt_dir, gen = sys.argv[1], sys.argv[2]
styleables, ints = {}, {}   # name -> [(attr id, index field)], kind -> names
for f in sorted(os.listdir(rtxt_dir)):
    current = None
    for line in open(os.path.join(rtxt_dir, f)):
        m = re.match(r'int\[\] styleable (\w+) \{ ?([^}]*)\}', line)
        if m:
            current = m.group(1)
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            if len(ids) >= len(styleables.get(current, [])):
                styleables[current] = [[i, None] for i in ids]
            else:
                current = None
            continue
        m = re.match(r'int styleable (\w+) (\d+)', line)
        if m and current and m.group(1).startswith(current + '_') and int(m.group(2)) < len(styleables[current]):
            styleables[current][int(m.group(2))][1] = m.group(1)
            continue
        m = re.match(r'int (\w+) (\w+) ', line)
        if m and m.group(1) != 'styleable':
            ints.setdefault(m.group(1), set()).add(m.group(2))


def fix(path):
    text = re.sub(r'\n\s*/\*\*.*?\*/', '', open(path).read(), flags=re.S)  # aapt's javadoc: most of the bytes
    for name, lib in styleables.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
        if not m:
            continue
        have = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
        missing = [(i, f) for i, f in lib if 0x01000000 <= i < 0x02000000 and i not in have and f]
        if not missing:
            continue
        fields = {int(i): f for f, i in re.findall(r'public static final int (%s_\w+)\s*=\s*(\d+);' % name, text)}
        entries = sorted([(have[i], fields.get(i)) for i in range(len(have))] + missing, key=lambda e: e[0])
        text = re.sub(r'\n\s*public static final int %s_\w+\s*=\s*\d+;' % name, '', text)
        arr = 'public static final int[] %s = {\n            %s\n        };' % (name, ', '.join('0x%08x' % e[0] for e in entries))
        arr += ''.join('\n        public static final int %s=%d;' % (f, i) for i, (_, f) in enumerate(entries) if f)
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, text)
        text = text[:m.start()] + arr + text[m.end():]
    for kind, names in ints.items():
        m = re.search(r'public static final class %s \{' % kind, text)
        body = text[m.end():text.find('\n    }', m.end())] if m else ''
        extra = sorted(names - set(re.findall(r'public static final int (\w+)\s*=', body)))
        if not extra:
            continue
        block = ''.join('\n        public static final int %s = 0x7fff%04x;' % (n, i) for i, n in enumerate(extra))
        if m:
            text = text[:m.end()] + block + text[m.end():]
        else:
            text = text.replace('public final class R {', 'public final class R {\n    public static final class %s {%s\n    }' % (kind, block), 1)
    open(path, 'w').write(text)


for dirpath, _, files in os.walk(gen):
    if 'R.java' in files:
        fix(os.path.join(dirpath, 'R.java'))
