package b.c.c.n;

/**
 * Models a version of a library, including the name of the library and its version
 * string.
 */
public final class a_2 extends e {
    /**
     * a is the library name and b_4 the version, as set by the constructor.
     */
    public final String a;
    public final String b_4;

    /**
     * Both values are required; a null throws NullPointerException naming the field.
     */
    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        a = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        b_4 = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof e) {
            e other = (e) o;
            return a.equals(((a_2) other).a) && b_4.equals(((a_2) other).b_4);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, the same multiplier applied to the name's hash. Uses the same two
        // fields as equals.
        return (a.hashCode() ^ 0xf4243) * 1000003 ^ b_4.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + a + ", version=" + b_4 + "}";
    }
}
