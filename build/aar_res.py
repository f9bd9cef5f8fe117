"""Copies each unpacked AAR's res/ into OUT/<aar>/res, rewritten into the form Debian's aapt v1
(linking against API 29's framework-res.apk) reads: see ../shared/ANDROID-BUILD.md."""
import os, re, shutil, sys

src, out, attrs_file = sys.argv[1:4]
known = set(open(attrs_file).read().split())
vq = re.compile(r'-v(\d+)(-|$)')


def android_attr_ok(name):
    return name in known


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            name = a.group(1)
            if not android_attr_ok(name):
                return '<attr name="android_%s"/>' % name
            return '<attr name="android:%s"/>' % name
        return re.sub(r'<attr [^>]*?name="android:([A-Za-z0-9_]+)"[^>]*?/>', attr, body)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if android_attr_ok(m.group(1)) else '', text, flags=re.S)
    return text


def fix_xml(text):
    text = re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"',
                  lambda m: m.group(0) if android_attr_ok(m.group(1)) else '', text)
    return re.sub(r'"@id/', '"@+id/', text)


macros = {}
for aar in sorted(os.listdir(src)):
    res = os.path.join(src, aar, 'res')
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                t = open(os.path.join(res, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2)

missing = set()
shutil.rmtree(out, ignore_errors=True)
for aar in sorted(os.listdir(src)):
    res = os.path.join(src, aar, 'res')
    if not os.path.isdir(res):
        continue
    for d in os.listdir(res):
        m = vq.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(out, aar, 'res', d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            p, q = os.path.join(res, d, f), os.path.join(out, aar, 'res', d, f)
            if not f.endswith('.xml'):
                shutil.copy(p, q)
                continue
            t = open(p, encoding='utf-8').read()
            t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            if d.startswith('values'):
                missing.update(a for a in re.findall(r'<attr [^>]*?name="android:([A-Za-z0-9_]+)"', t)
                               if not android_attr_ok(a))
                t = fix_values(t)
            else:
                t = fix_xml(t)
            open(q, 'w', encoding='utf-8').write(t)
# each renamed android: attribute is declared once, with a broad format
os.makedirs(os.path.join(out, 'zz-attrs', 'res', 'values'), exist_ok=True)
with open(os.path.join(out, 'zz-attrs', 'res', 'values', 'attrs.xml'), 'w') as f:
    f.write('<resources>\n%s</resources>\n' % ''.join(
        '  <attr name="android_%s" format="reference|string|color|dimension|float|integer|boolean|fraction|enum|flags"/>\n' % a
        for a in sorted(missing)))
