/*
 * Gives the package reflective access to classes and members whose names are only produced at run
 * time. resolveMember passes three values to a method invoked reflectively on entries, using a
 * class loaded through loader, to get a class. It then picks a constructor, field or method from
 * that class and caches it in memberCache, which lookupMember reads with an XOR-masked key.
 * resolveIntValue, unwrapInt and invokeWithChars make the same reflective call with other
 * parameter lists and return its result. findResourceUrl walks the application's code paths and
 * returns a URL for the first archive that holds a given entry. The counter fields stay between 0
 * and 127 and are updated between steps, and their parity picks between branches.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Not instantiable and fully static, so the counters and memberCache are shared by every caller
 * and persist across calls.
 */
public class ReflectiveAccess {

    /**
     * Encoded bytes read by decodeString; the indexes and casts at each call site choose the
     * offset, length and key for one name.
     */
    private static final byte[] stringTable = null;
    /**
     * Mixed into some length arguments through bitwise combinations before decoding.
     */
    private static int stringKey;

    /**
     * Each counter update takes a non-negative sum modulo 128, so all four counters stay from 0 to
     * 127; the odd or even value of some sums picks a branch.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;

    /**
     * Maps Integer keys to the constructors, fields and methods found by resolveMember; it is
     * public, so other classes can also read it.
     */
    public static final Map memberCache = new HashMap();
    /**
     * XOR mask that lookupMember applies to its argument before reading memberCache.
     */
    private static int xorKey;
    /**
     * Cast to ClassLoader to load, with initialization, the class whose method the resolve and
     * invoke helpers call.
     */
    private static Object loader;
    /**
     * Receiver passed to each of those reflective invocations.
     */
    private static Object entries;

    // Looks through the application's code paths for an archive holding the given resource
    // and returns a URL to it, or null when none is found.
    private static URL findResourceUrl(String resourcePath, ApplicationInfo info) {
        try {
            // Candidate readers: first one built from the first field read below, then one per
            // element of the array field; the search loop casts each one to File.
            List readers = new ArrayList();
            // Skipped when the first field is null, so only the array field supplies readers.
            firstDir: {
                try {
                    short s1 = (short) stringTable[1];
                    // (s1 ^ 0x40 | s1 & 0x40) equals s1 | 0x40, the value the array read below
                    // passes; for s1 = 5, 0x45 | 0 gives 0x45, the same as 5 | 0x40.
                    Class<?> infoClass = Class.forName(decodeString((byte) stringTable[905], s1, (byte) (s1 ^ 0x40 | s1 & 0x40)));
                    if (infoClass.getField(decodeString((byte) stringTable[421], (short) stringTable[145], (byte) 82)).get(info) == null) {
                        break firstDir;
                    }
                } catch (Exception unused) {
                    // Any reflection failure while reading the field ends the search with no URL.
                    return null;
                }
                counterB = (counterA + 115) % 128;
                Object applicationInfoObject;
                try {
                    short s1 = (short) stringTable[1];
                    // The field is read again after the null check to get the value passed to the
                    // one-String constructor.
                    applicationInfoObject = Class.forName(decodeString((byte) stringTable[905], s1, (byte) (s1 ^ 0x40 | s1 & 0x40)))
                            .getField(decodeString((byte) stringTable[421], (short) stringTable[145], (byte) 82)).get(info);
                } catch (Exception unused) {
                    return null;
                }
                counterA = (counterB + 13) % 128;
                Object newPathReader;
                try {
                    Object[] objArr2 = {applicationInfoObject};
                    newPathReader = Class.forName(decodeString((byte) stringTable[194], (short) (-stringTable[129]), (byte) (-stringTable[366])))
                            .getDeclaredConstructor(String.class).newInstance(objArr2);
                } catch (Throwable e) {
                    // Reflective construction wraps failures, so the cause is rethrown: an
                    // Exception ends the search with null, while an Error escapes to the outer
                    // handler.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception unused) {
                        return null;
                    }
                }
                try {
                    readers.add(newPathReader);
                } catch (Exception unused) {
                    return null;
                }
                counterB = (counterA + 17) % 128;
            }
            splitDirs: {
                Object[] dirs;
                int length;
                int i;
                try {
                    short s1 = (short) stringTable[1];
                    // When the array field is null, only the first reader, if any, is searched.
                    if (Class.forName(decodeString((byte) stringTable[905], s1, (byte) (s1 ^ 0x40 | s1 & 0x40)))
                            .getField(decodeString((byte) (-stringTable[518]), (short) stringTable[1314], (byte) 82)).get(info) == null) {
                        break splitDirs;
                    }
                    short s2 = (short) stringTable[1];
                    dirs = (Object[]) Class.forName(decodeString((byte) stringTable[905], s2, (byte) (s2 | 0x40)))
                            .getField(decodeString((byte) (-stringTable[518]), (short) stringTable[1314], (byte) 82)).get(info);
                    length = dirs.length;
                    i = 0;
                } catch (Exception unused) {
                    return null;
                }
                while (true) {
                    Object dir;
                    try {
                        if (i >= length) {
                            break;
                        }
                        dir = dirs[i];
                    } catch (Exception unused) {
                        return null;
                    }
                    int current = counterB;
                    // ((c | 0x29) << 1) - (c ^ 0x29) equals c + 0x29; for c = 10 that is 43 << 1 =
                    // 86, and 86 - 35 = 51 = 10 + 41.
                    int mixed = ((current | 0x29) << 1) - (current ^ 0x29);
                    counterA = mixed % 128;
                    Object newPathReader2;
                    try {
                        Object[] objArr3 = {dir};
                        // Each array element becomes one more reader, built the same way as the
                        // first.
                        newPathReader2 = Class.forName(decodeString((byte) stringTable[194], (short) (-stringTable[129]), (byte) (-stringTable[366])))
                                .getDeclaredConstructor(String.class).newInstance(objArr3);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception unused) {
                            return null;
                        }
                    }
                    try {
                        readers.add(newPathReader2);
                        // These two steps add one to i: step is i + 0x7a, and adding 0xffffff87,
                        // which is -121, gives i + 1; for i = 0, 122 - 121 = 1.
                        int step = (i ^ 0x7a) + ((i & 0x7a) << 1);
                        i = ((step | 0xffffff87) << 1) - (step ^ 0xffffff87);
                    } catch (Exception unused) {
                        return null;
                    }
                }
            }
            Iterator it;
            try {
                it = readers.iterator();
            } catch (Exception unused) {
                return null;
            }
            while (true) {
                File pathReader;
                try {
                    // Running out of readers without a match returns null.
                    if (!it.hasNext()) {
                        return null;
                    }
                    pathReader = (File) it.next();
                } catch (Exception unused) {
                    // A failure while iterating leaves the loop, and the method returns null.
                    break;
                }
                counterB = (counterA + 65) % 128;
                boolean usable;
                try {
                    // A no-argument boolean check on the reader; if the check fails the reader is
                    // skipped, and if it returns false nothing more is tried for it.
                    usable = (Boolean) Class.forName(decodeString((byte) stringTable[194], (short) (-stringTable[129]), (byte) (-stringTable[366])))
                            .getMethod(decodeString((byte) (stringTable[168] - 1), (short) stringTable[215], (byte) (-stringTable[413])), (Class[]) null)
                            .invoke(pathReader, (Object[]) null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception unused) {
                        continue;
                    }
                }
                if (usable) {
                    int next = counterA + 3;
                    counterB = next % 128;
                    // Only an odd sum leads to the archive lookup below.
                    if (next % 2 != 0) {
                        String name;
                        try {
                            // Reads a name from the reader; readers whose name lacks the decoded
                            // suffix are skipped.
                            name = (String) Class.forName(decodeString((byte) stringTable[194], (short) (-stringTable[129]), (byte) (-stringTable[366])))
                                    .getMethod(decodeString((byte) stringTable[242], (short) (stringKey ^ 0x42 | stringKey & 0x42), (byte) stringTable[1244]), (Class[]) null)
                                    .invoke(pathReader, (Object[]) null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception unused) {
                                continue;
                            }
                        }
                        StringBuilder append;
                        try {
                            if (!name.endsWith(decodeString((byte) stringTable[215], (short) (stringKey ^ 0x48 | stringKey & 0x48), (byte) stringTable[138]))) {
                                continue;
                            }
                            // The URL text is a decoded prefix, then the reader's path, then a
                            // decoded separator, then resourcePath.
                            append = new StringBuilder().append(decodeString((byte) stringTable[421], (short) stringTable[1331], (byte) (-stringTable[366])));
                        } catch (Exception unused) {
                            continue;
                        }
                        String path;
                        try {
                            path = (String) Class.forName(decodeString((byte) stringTable[194], (short) (-stringTable[129]), (byte) (-stringTable[366])))
                                    .getMethod(decodeString((byte) (-stringTable[518]), (short) 88, (byte) stringTable[1244]), (Class[]) null)
                                    .invoke(pathReader, (Object[]) null);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception unused) {
                                continue;
                            }
                        }
                        String urlSpec;
                        try {
                            urlSpec = append.append(path)
                                    .append(decodeString((byte) (-stringTable[19]), (short) 102, (byte) stringTable[1]))
                                    .append(resourcePath).toString();
                        } catch (Exception unused) {
                            continue;
                        }
                        URL apkUrl;
                        try {
                            Object[] objArr4 = {urlSpec};
                            // Builds the URL from that text through a one-String constructor; a
                            // spec that fails skips this reader.
                            apkUrl = (URL) Class.forName(decodeString((byte) stringTable[194], (short) 102, (byte) (-stringTable[366])))
                                    .getDeclaredConstructor(String.class).newInstance(objArr4);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception unused) {
                                continue;
                            }
                        }
                        ZipFile zipFile;
                        try {
                            // Opens the reader as a zip archive; an archive that can't be opened
                            // is skipped.
                            zipFile = new ZipFile(pathReader);
                        } catch (Exception unused) {
                            continue;
                        }
                        ZipEntry entry;
                        try {
                            // substring(1) drops the first character of resourcePath, so the path
                            // is expected to start with a separator: "/a/b.txt" looks up entry
                            // "a/b.txt". An empty resourcePath throws here.
                            entry = zipFile.getEntry(resourcePath.substring(1));
                        } catch (Throwable e) {
                            try {
                                zipFile.close();
                            } catch (Throwable closeError) {
                                try {
                                    e.addSuppressed(closeError);
                                } catch (Exception unused) {
                                    continue;
                                }
                            }
                            try {
                                throw e;
                            } catch (Exception unused) {
                                continue;
                            }
                        }
                        // The URL is returned only when the archive really holds the entry;
                        // otherwise the archive is closed and the search moves on.
                        if (entry != null) {
                            int found = counterA + 89;
                            counterB = found % 128;
                            if (found % 2 == 0) {
                                try {
                                    zipFile.close();
                                } catch (Exception unused) {
                                    continue;
                                }
                                int unreachable = 93 / 0;
                                return apkUrl;
                            }
                            try {
                                // The URL was built from text and does not refer to this ZipFile,
                                // so closing the archive first leaves the result usable.
                                zipFile.close();
                                return apkUrl;
                            } catch (Exception unused) {
                                continue;
                            }
                        }
                        try {
                            zipFile.close();
                        } catch (Exception unused) {
                        }
                        continue;
                    }
                    try {
                        // The even case ends here: a NullPointerException is thrown and caught,
                        // and the loop goes on to the next reader.
                        throw null;
                    } catch (Exception unused) {
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Errors and unchecked exceptions pass through unchanged; checked ones are wrapped by
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Private, since the class offers only static members.
     */
    private ReflectiveAccess() {
    }

    /**
     * Lets this class's catch blocks pass on what they caught unchanged: an unchecked throwable is
     * thrown or returned as it is for "throw rethrow(t)"; a checked one comes back wrapped.
     */
    private static RuntimeException rethrow(Throwable thrown) {
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        return thrown instanceof RuntimeException ? (RuntimeException) thrown : new RuntimeException(thrown);
    }

    /**
     * Returns the member cached under i XOR xorKey, or null when none is stored; with xorKey = 3,
     * i = 5 reads key 6. The parity of counterB + 3 picks the path, and only the even case returns
     * a value.
     */
    public static Object lookupMember(int i) {
        int next = counterB + 3;
        counterA = next % 128;
        if (next % 2 != 0) {
            memberCache.get(i ^ xorKey);
            ((Object) null).hashCode();
            throw null;
        }
        Object member = memberCache.get(i ^ xorKey);
        int current = counterB;
        // (c ^ 0x1f) + ((c & 0x1f) << 1) is c + 0x1f, so counterA becomes (counterB + 31) mod 128.
        int mixed = (current ^ 0x1f) + ((current & 0x1f) << 1);
        counterA = mixed % 128;
        return member;
    }

    /**
     * On a cache hit the stored member is returned without looking at the other arguments, so one
     * key must always stand for one member. On a miss, c, i and i2 go to a method invoked on
     * entries to get the class. Then a null memberName selects a constructor, a null
     * parameterTypes selects a field, and otherwise a method is looked up, with declaredOnly
     * choosing the getDeclared variant.
     */
    public static Object resolveMember(char c, int i, int i2, int cacheKey, boolean declaredOnly, String memberName, Class[] parameterTypes) {
        try {
            int current = counterA;
            int mixed = ((current | 0x53) << 1) - (current ^ 0x53);
            counterB = mixed % 128;
            Object cached = memberCache.get(cacheKey);
            if (cached != null) {
                return cached;
            }
            // Boxed once, so the put at the end uses the Integer key that the get just missed.
            Integer key = cacheKey;
            Object obj = entries;
            int current2 = counterA;
            int mixed2 = (current2 ^ 3) + ((current2 & 3) << 1);
            counterB = mixed2 % 128;
            Class cls;
            try {
                Object[] objArr = new Object[3];
                objArr[2] = i2;
                objArr[1] = i;
                objArr[0] = c;
                Class<?> factoryClass = Class.forName(decodeString((byte) stringTable[1130], (short) 755, (byte) stringTable[215]), true,
                        (ClassLoader) loader);
                // (stringKey & 0x530 | stringKey ^ 0x530) equals stringKey | 0x530, so all four
                // helpers decode the same method name and reach different overloads only through
                // the parameter types they request.
                cls = (Class) factoryClass.getMethod(decodeString((byte) stringTable[168], (short) (stringKey & 0x530 | stringKey ^ 0x530), (byte) stringTable[77]),
                        char.class, int.class, int.class).invoke(obj, objArr);
            } catch (Throwable e) {
                // The invoked method's own exception is taken from the wrapper's cause and,
                // through rethrow, becomes the caller's exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            AccessibleObject member;
            if (memberName == null) {
                if (declaredOnly) {
                    // With declaredOnly, a constructor of any access declared on cls is found;
                    // otherwise only public constructors are searched.
                    member = cls.getDeclaredConstructor(parameterTypes);
                    counterB = (counterA + 3) % 128;
                } else {
                    member = cls.getConstructor(parameterTypes);
                    int value = counterA;
                    counterB = (((value | 0x57) << 1) - (value ^ 0x57)) % 128;
                }
            } else if (parameterTypes == null) {
                int next = counterB + 107;
                counterA = next % 128;
                if (next % 2 != 0) {
                    int unreachable = 67 / 0;
                    if (!declaredOnly) {
                        // getField also finds public fields inherited from superclasses and
                        // interfaces; getDeclaredField finds fields of any access level, but only
                        // on cls itself.
                        member = cls.getField(memberName);
                    } else {
                        member = cls.getDeclaredField(memberName);
                    }
                } else if (!declaredOnly) {
                    member = cls.getField(memberName);
                } else {
                    member = cls.getDeclaredField(memberName);
                }
            } else if (declaredOnly) {
                int next = counterA + 109;
                counterB = next % 128;
                if (next % 2 == 0) {
                    cls.getDeclaredMethod(memberName, parameterTypes);
                    throw null;
                }
                member = cls.getDeclaredMethod(memberName, parameterTypes);
                int value = counterA;
                counterB = (((value | 5) << 1) - (value ^ 5)) % 128;
            } else {
                // getMethod searches public methods, inherited ones included; a missing member
                // throws NoSuchMethodException, which leaves wrapped in a RuntimeException, and
                // nothing is cached.
                member = cls.getMethod(memberName, parameterTypes);
                int value = counterA;
                counterB = (((value | 0x2d) << 1) - (value ^ 0x2d)) % 128;
            }
            // Only successful lookups are stored, so a failed lookup is tried again on the next
            // call.
            memberCache.put(key, member);
            return member;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes i to the one-int overload on entries and unboxes the Integer it returns; a null
     * result throws NullPointerException on unboxing.
     */
    public static int resolveIntValue(int i) {
        try {
            int current = counterB;
            // (c & 0x29) + (c | 0x29) equals c + 0x29; an odd total throws a NullPointerException
            // instead of making the call.
            int mixed = (current & 0x29) + (current | 0x29);
            counterA = mixed % 128;
            if (mixed % 2 != 0) {
                throw null;
            }
            Object obj = entries;
            int mixed2 = (current ^ 0x2b) + ((current & 0x2b) << 1);
            counterA = mixed2 % 128;
            current += 111;
            counterA = current % 128;
            try {
                Object[] objArr = {i};
                Class<?> factoryClass = Class.forName(decodeString((byte) stringTable[1130], (short) 755, (byte) stringTable[215]), true,
                        (ClassLoader) loader);
                return (Integer) factoryClass.getMethod(decodeString((byte) stringTable[168], (short) (stringKey & 0x530 | stringKey ^ 0x530), (byte) stringTable[77]), int.class)
                        .invoke(obj, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes the same call with one Object argument and returns the result unboxed to int; a null
     * result throws NullPointerException.
     */
    public static int unwrapInt(Object obj) {
        try {
            int current = counterB;
            int next = current + 9;
            counterA = next % 128;
            Object factory;
            if (next % 2 != 0) {
                factory = entries;
                int unreachable = 99 / 0;
            } else {
                factory = entries;
            }
            int mixed = (current & 0x75) + (current | 0x75);
            counterA = mixed % 128;
            int mixed2 = ((current | 0x3f) << 1) - (current ^ 0x3f);
            counterA = mixed2 % 128;
            try {
                Object[] objArr = {obj};
                Class<?> factoryClass = Class.forName(decodeString((byte) stringTable[1130], (short) 755, (byte) stringTable[215]), true,
                        (ClassLoader) loader);
                return (Integer) factoryClass.getMethod(decodeString((byte) stringTable[168], (short) (stringKey & 0x530 | stringKey ^ 0x530), (byte) stringTable[77]), Object.class)
                        .invoke(factory, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Makes the same (char, int, int) call that resolveMember uses to get a class, but returns the
     * result as it is, with no caching and no member lookup.
     */
    public static Object invokeWithChars(char c, int i, int i2) {
        try {
            int next = counterB + 23;
            int reduced = next % 128;
            counterA = reduced;
            Object obj;
            if (next % 2 != 0) {
                obj = entries;
                int unreachable = 7 / 0;
            } else {
                obj = entries;
            }
            // counterB becomes (counterB + 23 + 39) reduced at each step: from 100, the sum 123
            // stays 123, then 162 mod 128 gives 34.
            reduced += 39;
            counterB = reduced % 128;
            Object invoke;
            try {
                Object[] objArr = new Object[3];
                objArr[2] = i2;
                objArr[1] = i;
                objArr[0] = c;
                invoke = Class.forName(decodeString((byte) stringTable[1130], (short) 755, (byte) stringTable[215]), true, (ClassLoader) loader)
                        .getMethod(decodeString((byte) stringTable[168], (short) (stringKey | 0x530), (byte) stringTable[77]), char.class, int.class,
                                int.class).invoke(obj, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int current = counterB;
            int mixed = ((current | 0x3b) << 1) - (current ^ 0x3b);
            counterA = mixed % 128;
            if (mixed % 2 != 0) {
                int unreachable = 44 / 0;
            }
            return invoke;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded table, each byte derived from the previous one.
    private static String decodeString(int offset, short length, byte key) {
        // The parity of counterD + 107 picks one of two layouts; counterD itself is not changed
        // here.
        int current = counterD;
        int next = current + 107;
        counterC = next % 128;
        byte[] buffer;
        done: {
            byte[] sourceData;
            int step;
            int keyByte;
            int index;
            int position;
            int lastIndex;
            loop: {
                int first;
                init: {
                    if (next % 2 != 0) {
                        int size = 86 >>> offset;
                        position = length + 74;
                        sourceData = stringTable;
                        keyByte = key + 56;
                        buffer = new byte[size];
                        step = size + 63;
                        if (sourceData != null) {
                            first = 0;
                            break init;
                        }
                    } else {
                        // In this layout the result has 70 - offset bytes, at indexes 0 to 69 -
                        // offset, and deltas are read from stringTable starting at length + 4;
                        // offset 60 gives ten bytes.
                        position = length + 4;
                        sourceData = stringTable;
                        // The first output byte is key + 33, cut to eight bits when stored.
                        keyByte = key + 33;
                        buffer = new byte[70 - offset];
                        step = 69 - offset;
                        if (sourceData != null) {
                            first = 0;
                            break init;
                        }
                    }
                    current += 43;
                    counterC = current % 128;
                    index = 0;
                    lastIndex = step;
                    break loop;
                }
                // Slot 0 always takes the key byte; if slot 0 is also the last index, the string
                // has one character.
                buffer[first] = (byte) keyByte;
                index = first + 1;
                if (first == step) {
                    break done;
                }
                // From here each byte is the previous byte minus the table byte at the current
                // position minus 3, and the position moves forward one byte per output byte.
                byte firstDelta = sourceData[position];
                lastIndex = step;
                step = firstDelta;
            }
            while (true) {
                position++;
                int slot = index;
                // keyByte stays an int, but only its low eight bits are stored, so the chain of
                // bytes wraps around mod 256.
                keyByte = keyByte + -step - 3;
                buffer[slot] = (byte) keyByte;
                index = slot + 1;
                // The loop stops right after writing the last index, so the buffer is filled
                // exactly.
                if (slot == lastIndex) {
                    break;
                }
                step = sourceData[position];
            }
        }
        // The hibyte constructor makes each char from one byte with a zero high byte, so values
        // run from 0 to 255 with no charset decoding.
        return new String(buffer, 0);
    }
}
