// Runs inside Maven (gmavenplus-plugin:execute, phase generate-sources). Bindings used: project, log.
// 1. Unpacks every resolved AAR into target/aars/<g>/<a>-<v>/ (values XML sanitised for aapt v1) and swaps the Maven
//    artifact's file for its classes.jar with a "jar" handler (addedToClasspath=true), so kotlinc, javac and surefire
//    all see the classes. (Maven resolves the project's dependencies once per build for the union of the scopes the
//    build plan needs, so the swap is seen by every later mojo of the same run.)
// 2. Runs aapt v1 once: staged app res first, then every library res dir in POM order; writes target/app.ap_
//    (resources.arsc + binary XML + manifest) for Robolectric and target/aapt-symbols/R.txt.
// 3. Writes compact R.java for the app package and for every library package with a non-empty R.txt (minus the
//    hand-written ones listed in android.r.exclude, whose ids are checked instead) into target/generated-sources/r.
// 4. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def props = project.properties
def base = project.basedir
def target = new File(project.build.directory)
def aapt = props['android.aapt'] ?: 'aapt'
def frameworkRes = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
def excluded = ((props['android.r.exclude'] ?: '') as String).split(',').collect { it.trim() }.findAll { it } as Set
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')

if (!new File(frameworkRes).isFile()) {
    throw new IllegalStateException("$frameworkRes missing: apt-get install -y aapt android-framework-res")
}

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry $e.name")
            if (e.directory) { out.mkdirs() } else {
                out.parentFile.mkdirs()
                zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
            }
        }
    }
}

// Newer library values XML that aapt v1 rejects, rewritten to the equivalent older form:
//   <id name="x"/>                               -> <item type="id" name="x"/>   ("Found tag id where item is expected")
//   <attr format="dimension" name="android:y"/>  -> <attr name="android:y"/>    ("Attribute android:y has already been defined")
//   non-values XML: ="@id/x" -> ="@+id/x"   (aapt v1 rejects a reference to an id declared later in the same
//                                            file, e.g. app:startDestination, ConstraintLayout forward constraints)
def sanitizeValues = { File resDir ->
    resDir.eachDir { d ->
        if (!d.name.startsWith('values')) {
            d.eachFileMatch(~/.*\.xml/) { f ->
                def s = f.getText('UTF-8')
                def t = s.replace('="@id/', '="@+id/')
                if (t != s) f.setText(t, 'UTF-8')
            }
            return
        }
        d.eachFileMatch(~/.*\.xml/) { f ->
            def s = f.getText('UTF-8')
            def t = s.replaceAll(/<id(\s+name="[^"]*")\s*\/>/, '<item type="id"$1/>')
                     .replaceAll(/<id(\s+name="[^"]*")\s*>\s*<\/id>/, '<item type="id"$1/>')
                     .replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")/, '$1$2')
                     .replaceAll(/(<attr\b[^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"/, '$1')
            if (t != s) f.setText(t, 'UTF-8')
        }
    }
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

def aarRoot = new File(target, 'aars')
def libs = []   // [artifact, dir, package]
def depOrder = project.dependencies.collect { "${it.groupId}:${it.artifactId}".toString() }
def aars = project.artifacts.findAll { it.type == 'aar' }.sort { a -> def i = depOrder.indexOf("${a.groupId}:${a.artifactId}".toString()); i < 0 ? 100000 : i }
aars.each { a ->
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.isFile() || stamp.text != a.file.path) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
        if (new File(dir, 'res').isDirectory()) sanitizeValues(new File(dir, 'res'))
        stamp.text = a.file.path
    }
    def classesJar = new File(dir, 'classes.jar')
    if (!classesJar.isFile()) throw new IllegalStateException("no classes.jar in ${a.file}")
    def libsDir = new File(dir, 'libs')
    if (libsDir.isDirectory() && libsDir.listFiles().any { it.name.endsWith('.jar') })
        log.warn("${a.id} has libs/*.jar which are NOT put on the class path")
    a.file = classesJar
    a.artifactHandler = jarHandler
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)[0][1]
    libs << [artifact: a, dir: dir, pkg: pkg]
}

// ---- aapt: only libraries that ship at runtime (not test-scope AARs such as androidx.test:monitor)
def mainLibs = libs.findAll { it.artifact.scope in ['compile', 'runtime', 'provided', 'system'] }
def resDirs = mainLibs.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() && it.list().length > 0 }
def extraPkgs = mainLibs.findAll { l ->
    def rtxt = new File(l.dir, 'R.txt'); rtxt.isFile() && rtxt.length() > 0 && !(l.pkg in excluded)
}.collect { it.pkg }.unique()
def libAssets = mainLibs.collect { new File(it.dir, 'assets') }.findAll { it.isDirectory() }

// aapt v1 (Android 10) has no 'navigation' resource type ("invalid resource directory name"): stage a copy of the
// app res where res/navigation*/X.xml becomes res/xml*/X.xml (NavInflater only calls Resources.getXml(id), so the
// type does not matter at run time) and add an R.navigation alias class with the same ids after aapt ran.
def navNames = [] as Set
def stagedRes = new File(target, 'aapt-res/app')
stagedRes.deleteDir()
if (appRes.isDirectory()) {
    appRes.eachDir { d ->
        def dest = new File(stagedRes, d.name.startsWith('navigation') ? 'xml' + d.name.substring('navigation'.length()) : d.name)
        dest.mkdirs()
        d.eachFile { f ->
            if (d.name.startsWith('navigation')) navNames << f.name.replaceFirst(/\.xml$/, '')
            if (new File(dest, f.name).exists()) throw new IllegalStateException("res/${d.name}/${f.name}: a res/navigation file clashes with a res/xml file")
            def bytes = f.bytes
            if (f.name.endsWith('.xml')) bytes = new String(bytes, 'UTF-8').replace('@navigation/', '@xml/').getBytes('UTF-8')
            new File(dest, f.name).bytes = bytes
        }
    }
}
if (stagedRes.isDirectory()) sanitizeValues(stagedRes)
resDirs.each { d -> d.eachDir { if (it.name.startsWith('navigation')) throw new IllegalStateException("library res dir $it has navigation resources; aapt v1 cannot compile them") } }

def genDir = new File(target, 'generated-sources/r')
genDir.deleteDir(); genDir.mkdirs()
def symDir = new File(target, 'aapt-symbols'); symDir.deleteDir(); symDir.mkdirs()
def apk = new File(target, 'app.ap_')
// -J is required for aapt to emit symbols; its R.java is thrown away (it carries javadoc for every styleable and,
// with --extra-packages, would be a full 2.4 MB copy per library package: 88 MB for this prototype). Compact R
// classes are written from R.txt below instead, the way AGP does it for non-namespaced libraries.
def cmd = [aapt, 'package', '-f', '--no-crunch', '--auto-add-overlay', '-m',
           '-M', manifest.path, '-I', frameworkRes, '-J', symDir.path, '--output-text-symbols', symDir.path,
           '-F', apk.path]
if (stagedRes.isDirectory()) cmd += ['-S', stagedRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
libAssets.each { cmd += ['-A', it.path] }
log.info("aapt: ${resDirs.size()} library res dirs; R for app + ${extraPkgs.size()} library packages (excluded: $excluded)")
new File(target, 'aapt-command.txt').text = cmd.join(' ')
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n$err\n$out")
}

// ---- R classes: the app package gets every symbol; each library package gets the symbols of its own R.txt with
// the app's final ids (styleable arrays and indexes come from the app table, because aapt merges same-named
// declare-styleables of several libraries).
def parseRtxt = { File f ->
    def m = new LinkedHashMap()
    f.eachLine { line ->
        def mm = (line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/)
        if (mm.matches()) m["${mm.group(2)} ${mm.group(3)}".toString()] = [jt: mm.group(1), type: mm.group(2), name: mm.group(3), value: mm.group(4)]
    }
    m
}
def appSyms = parseRtxt(new File(symDir, 'R.txt'))
navNames.each { n ->
    def x = appSyms["xml $n".toString()]
    if (x) appSyms["navigation $n".toString()] = [jt: 'int', type: 'navigation', name: n, value: x.value]
}
def writeR = { String pkg, Collection syms ->
    def byType = syms.groupBy { it.type }
    def sb = new StringBuilder("/* generated by build/android-prep.groovy from aapt's R.txt */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n")
    byType.keySet().sort().each { t ->
        sb << "    public static final class ${t} {\n        private ${t}() {}\n"
        byType[t].each { s -> sb << "        public static final ${s.jt} ${s.name} = ${s.value};\n" }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}
def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
writeR(appPkg, appSyms.values())
mainLibs.findAll { it.pkg in extraPkgs && it.pkg != appPkg }.unique { it.pkg }.each { l ->
    // A library R.txt may list symbols of the dependency versions it was built against that the chosen versions
    // no longer have (e.g. transition 1.3.0 lists fragment 1.3 alpha anims); the library's own code never uses them.
    def keys = parseRtxt(new File(l.dir, 'R.txt')).keySet()
    def missing = keys.findAll { !appSyms.containsKey(it) }
    if (missing) log.info("${l.pkg}: ${missing.size()} R.txt symbols not in the app table (skipped)")
    writeR(l.pkg, keys.findAll { appSyms.containsKey(it) }.collect { appSyms[it] })
}
// Hand-written R classes of excluded packages: check every `int NAME = 0x...` of inner class TYPE against the aapt
// table, so a resource change that moves ids fails the build instead of failing at run time.
excluded.each { pkg ->
    def f = new File(base, 'src/main/java/' + pkg.replace('.', '/') + '/R.java')
    if (!f.isFile()) { log.warn("excluded R package $pkg has no hand-written src/main/java/${pkg.replace('.', '/')}/R.java"); return }
    def type = null, bad = []
    f.eachLine { line ->
        def c = (line =~ /class\s+(\w+)\s*\{/); if (c.find() && c.group(1) != 'R') type = c.group(1)
        if (type == 'styleable') return
        def v = (line =~ /int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/)
        if (type && type != 'attr' && v.find()) {   // aapt v1 cannot pin attr ids (BUILD.md §4)
            def s = appSyms["$type ${v.group(1)}".toString()]
            if (s == null || Long.decode(s.value) != Long.decode(v.group(2))) bad << "$type.${v.group(1)}=${v.group(2)} (aapt: ${s?.value})"
        }
    }
    if (bad) throw new IllegalStateException("hand-written ${pkg}.R disagrees with aapt: ${bad.take(10)}")
    def lib = mainLibs.find { it.pkg == pkg }
    if (lib && new File(lib.dir, 'R.txt').isFile()) {
        def src = f.text
        def absent = parseRtxt(new File(lib.dir, 'R.txt')).values().findAll { appSyms.containsKey("${it.type} ${it.name}".toString()) && !(src =~ /\b${it.name}\s*=/).find() }
        if (absent) log.warn("hand-written ${pkg}.R lacks ${absent.size()} symbols of its R.txt, e.g. ${absent.take(5)*.name}")
    }
}
project.addCompileSourceRoot(genDir.path)

// ---- Robolectric build-system API: exactly the keys Robolectric 4.18.1 reads (DefaultManifestFactory)
def cfgDir = new File(project.build.testOutputDirectory, 'com/android/tools')
cfgDir.mkdirs()
def cfg = new Properties()
cfg.setProperty('android_merged_manifest', manifest.absolutePath)
cfg.setProperty('android_resource_apk', apk.absolutePath)
cfg.setProperty('android_custom_package', (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1])
new File(cfgDir, 'test_config.properties').withWriter { cfg.store(it, 'generated by build/android-prep.groovy') }

// ---- Stand-ins for outside code (README): stubs/android is compiled into the app; stubs/server and stubs/keystore
// (the Guardian server and the device's AndroidKeyStore) only into tests and runs.
project.addCompileSourceRoot(new File(base, 'stubs/android').path)
['stubs/server', 'stubs/keystore'].each { project.addTestCompileSourceRoot(new File(base, it).path) }
