/*
 * Robolectric shadow of DexFile. Its constructors and close do nothing, and loadDex just builds a
 * new DexFile from the path. entries() scans each class-path root holding the routes package,
 * whether a directory or a jar, and returns the dotted names of the .class files found. A TreeSet
 * drops duplicates across roots and returns the names in sorted order.
 */
package com.bellezo.fachange.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * On this host there is no dex file: ARouter lists its route classes through DexFile, so the
 * shadow answers with the route classes the class loader can see.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The routes package in resource-path form, slash-separated as class-path resources and jar
     * entries name it.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws Exception {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Set<String> names = new TreeSet<>();
        // A class path can hold the package in more than one root, so every URL returned is
        // scanned.
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles gives null when the path is not a readable directory. Only direct
                // children are taken, not subdirectories.
                for (File file : files == null ? new File[0] : files) {
                    addClass(names, ROUTES + "/" + file.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry entry : Collections.list(jar.entries())) {
                    // Jar entries are matched by prefix, so classes in nested folders under the
                    // package are listed as well.
                    if (entry.getName().startsWith(ROUTES + "/")) {
                        addClass(names, entry.getName());
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void addClass(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            // For example, "com/alibaba/android/arouter/routes/X.class" becomes
            // "com.alibaba.android.arouter.routes.X"; entries not ending in .class are skipped.
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
