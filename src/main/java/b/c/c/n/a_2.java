package b.c.c.n;

/**
 * Models a version of a library, including the name of the library and its version
 * string.
 */
public final class a_2 extends e {
    /**
     * Both are set by the constructor.
     */
    public final String libraryName;
    public final String version;

    /**
     * Both values are required; a null throws NullPointerException naming the field.
     */
    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof e) {
            e other = (e) o;
            return libraryName.equals(((a_2) other).libraryName) && version.equals(((a_2) other).version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xf4243 is 1000003, the same multiplier applied to the name's hash. Uses the same two
        // fields as equals.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
