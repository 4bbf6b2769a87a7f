#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that src/main/res defines to the id that
the first commit's R tables give it (R$<type>.java files and com/belvetec/ang/R.java, kept out of the
build under src/pending/java). Pins that name no table entry (ids the code uses as numbers, such as
layout 0x7f0d0128) are kept as they stand in public.xml.

Run from the project root:  python3 aar-support/pin_ids.py
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res')
PUBLIC = os.path.join(RES, 'values/public.xml')
TABLE_DIRS = [os.path.join(ROOT, 'src/pending/java'), os.path.join(ROOT, 'src/main/java')]
FIELD = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'bool': 'bool',
              'integer': 'integer', 'plurals': 'plurals', 'fraction': 'fraction'}


def tables():
    """{(type, name): id} from every R table of the first commit."""
    ids = {}
    for base in TABLE_DIRS:
        for d, _, files in os.walk(base):
            for f in files:
                path = os.path.join(d, f)
                m = re.match(r'R\$(\w+)\.java$', f)
                if m:
                    for name, value in FIELD.findall(open(path, encoding='utf-8').read()):
                        ids[(m.group(1), name)] = int(value, 0)
                elif f == 'R.java' and path.endswith('com/belvetec/ang/R.java'):
                    text = open(path, encoding='utf-8').read()
                    for block in re.finditer(r'class (\w+) \{(.*?)\n    \}', text, re.S):
                        for name, value in FIELD.findall(block.group(2)):
                            ids[(block.group(1), name)] = int(value, 0)
    return ids


def defined():
    """(type, name) of every resource that src/main/res defines."""
    out = set()
    for d in sorted(os.listdir(RES)):
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(RES, d))):
            path = os.path.join(RES, d, f)
            if kind == 'values':
                text = open(path, encoding='utf-8').read()
                for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name))
                for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
                    out.add(('id', name))
            else:
                out.add((kind, f.split('.')[0]))
    return out


def main():
    ids = tables()
    kept = []
    if os.path.exists(PUBLIC):
        for line in open(PUBLIC, encoding='utf-8'):
            m = re.search(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"', line)
            if m and (m.group(1), m.group(2).replace('.', '_')) not in ids:
                kept.append((m.group(1), m.group(2), int(m.group(3), 16)))
    pins = {(t, n): i for t, n, i in kept}
    for t, n in defined():
        if (t, n.replace('.', '_')) in ids:
            pins[(t, n)] = ids[(t, n.replace('.', '_'))]
    seen = {}
    for (t, n), i in pins.items():
        if i in seen:
            sys.exit('id 0x%08x given twice: %s and %s' % (i, seen[i], (t, n)))
        seen[i] = (t, n)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by aar-support/pin_ids.py: ids from the first commit\'s R tables and from the numbers',
             '     the code uses. -->', '<resources>']
    for (t, n), i in sorted(pins.items(), key=lambda e: e[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, i))
    lines.append('</resources>')
    open(PUBLIC, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    print('public.xml: %d pins' % len(pins))


if __name__ == '__main__':
    main()
