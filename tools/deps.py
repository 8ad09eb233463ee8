#!/usr/bin/env python3
"""Writes deps.txt (g:a:v:type[:scope], a flat closure) into the dependency blocks of app/pom.xml and aars/pom.xml.
Jars become plain dependencies; each AAR is unpacked by the aars module and used from ${aar.jars}/G.A.jar."""
import re

EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
app, aars = [], []
for line in open('deps.txt'):
    line = line.split('#')[0].strip()
    if not line:
        continue
    g, a, v, t, *scope = line.split(':')
    coords = f'<groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
    if t == 'aar':
        aars.append(f'    <dependency>{coords}<type>aar</type>{EXCL}</dependency>')
        app.append(f'    <dependency>{coords}<scope>system</scope><systemPath>${{aar.jars}}/{g}.{a}.jar</systemPath></dependency>')
    else:
        s = f'<scope>{scope[0]}</scope>' if scope else ''
        app.append(f'    <dependency>{coords}{s}{EXCL}</dependency>')


def put(path, block):
    text = open(path).read()
    text = re.sub(r'(<!-- BEGIN deps -->\n).*?(\s*<!-- END deps -->)', lambda m: m.group(1) + '\n'.join(block) + m.group(2), text, flags=re.S)
    open(path, 'w').write(text)


put('app/pom.xml', app)
put('aars/pom.xml', aars)
