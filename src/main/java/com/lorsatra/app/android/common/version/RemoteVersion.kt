package com.lorsatra.app.android.common.version

import android.os.Parcel
import android.os.Parcelable
import java.util.regex.Pattern

/**
 * Represents the app version (a triplet of semantic version code: major,
 * minor, and patch; and an additional build number). It can be built
 * from a string (using [parse] or [parseOrThrow]) or constructed manually.
 */
data class RemoteVersion(
    val major: Int = 0,
    val minor: Int = 0,
    val patch: Int = 0,
    val build: Int = 0
) : Comparable<RemoteVersion>, Parcelable {

    // make sure no one tries to construct an invalid version code (i.e.
    // with a negative number, for example).
    init {
        // Zero is accepted. Only negative values fail, with IllegalArgumentException.
        require(major >= 0) { "Major version must be a positive number" }
        require(minor >= 0) { "Minor version must be a positive number" }
        require(patch >= 0) { "Patch version must be a positive number" }
        require(build >= 0) { "Build version must be a positive number" }
    }

    /**
     * Gets the version element with the given index.
     *
     * For convenience, the indices follow the usual semantic versioning
     * as follow:
     *
     * - The major version has index 0
     *
     * - The minor version has index 1
     *
     * - The patch version has index 2
     *
     * - The build version has index 4
     *
     * ! Note: Indices that fall outside the given range will cause a
     * [IllegalArgumentException] to be thrown.
     */
    operator fun get(index: Int): Int {
        return when (index) {
            0 -> major
            1 -> minor
            2 -> patch
            4 -> build
            else -> throw IllegalArgumentException("invalid index")
        }
    }

    override fun toString(): String {
        return "$major.$minor.$patch.$build"
    }

    /**
     * Checks whether this object is larger than, or equals, the given
     * reference object.
     *
     * Example:
     * ```
     * // A = 1.1.0.0
     *
     * // B = 1.2.0.0
     * B.isHigherOrEqualsTo(A) == true
     * ```
     */
    fun isHigherOrEqualsTo(other: RemoteVersion): Boolean {
        return compareTo(other) >= 0
    }

    /**
     * Checks whether this object is larger than the given reference object.
     *
     * Example:
     * ```
     * // A = 1.1.0.0
     *
     * // B = 1.2.0.0
     * B.isLargerThan(A) == true
     * ```
     */
    fun isLargerThan(other: RemoteVersion): Boolean {
        return compareTo(other) > 0
    }

    /**
     * @inheritDoc
     */
    override fun compareTo(other: RemoteVersion): Int {
        when {
            this.major > other.major -> return 1
            this.major < other.major -> return -1
        }

        when {
            this.minor > other.minor -> return 1
            this.minor < other.minor -> return -1
        }

        when {
            this.patch > other.patch -> return 1
            this.patch < other.patch -> return -1
        }

        when {
            this.build > other.build -> return 1
            this.build < other.build -> return -1
        }

        return 0
    }

    override fun describeContents() = 0

    /**
     * Order must match createFromParcel's reads: major, minor, patch, build.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(major)
        parcel.writeInt(minor)
        parcel.writeInt(patch)
        parcel.writeInt(build)
    }

    companion object : Parcelable.Creator<RemoteVersion> {
        /**
         * Three or four dot-separated digit groups with no sign or letters. Since matches() needs
         * the whole string, "1.2", "v1.2.3" and "1.2.3.4.5" are rejected.
         */
        private val pattern = Pattern.compile("""\d+\.\d+\.\d+(\.\d+)?""")

        /**
         * The current app version.
         */
        @JvmStatic
        val current = parseOrThrow("2.7.0.0")

        /**
         * Parses the given string into a version object.
         *
         * If the string is blank, this will raise an [IllegalStateException];
         * if it does not represent a valid version code, this will raise an
         * [IllegalArgumentException].
         */
        @JvmStatic
        fun parseOrThrow(value: String): RemoteVersion {
            // A blank string fails here with IllegalStateException. Any other invalid string fails
            // below with IllegalArgumentException.
            check(value.isNotBlank())
            return requireNotNull(parse(value)) { "invalid version string: $value" }
        }

        /**
         * Parses the given string into a version object.
         *
         * Note: The returned version object can never be a negative version.
         *
         * @return the decoded version object, or `null` if the given string
         * is not a valid version code.
         */
        @JvmStatic
        fun parse(value: String): RemoteVersion? {
            // strip surrounding whitespace
            val unsafeVersion = value.trim()
            // checking version string pattern
            val isValidVersion = pattern.matcher(unsafeVersion).matches()
            // not a valid version string
            if (!isValidVersion) return null

            // The pattern guarantees three or four all-digit elements, and build falls back to 0
            // when the fourth is absent.
            val elements = unsafeVersion.split(".")
            val major = elements[0].trim().toInt()
            val minor = elements[1].trim().toInt()
            val patch = elements[2].trim().toInt()
            val build = elements.getOrNull(3)
                ?.trim()
                ?.toInt() ?: 0

            // Turns a constructor rejection from init into null instead of an exception.
            return runCatching { RemoteVersion(major, minor, patch, build) }.getOrNull()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteVersion> = this
        override fun createFromParcel(parcel: Parcel): RemoteVersion {
            // Goes through the constructor, so the init checks also apply to unparcelled values.
            return RemoteVersion(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RemoteVersion?> {
            return arrayOfNulls(size)
        }
    }
}
