/*
 * Wraps BouncyCastle OpenPGP calls for the app. encrypt puts the clear bytes in a literal data
 * packet inside ZIP compression, then AES-256 encrypts that to one public key, with optional ASCII
 * armor. decrypt undoes those layers in reverse, using the first recipient entry whose key is in
 * the given secret key ring. The private encryptStringAsBase64 loads a public key from a raw
 * resource and returns the armored ciphertext as Base64. Both directions ask for the JCE provider
 * named "BC", so a BouncyCastle provider must be registered under that name first; init only swaps
 * out a foreign provider that already holds that name.
 */
package com.lorsatra.app.android.common

import android.content.Context
import android.util.Base64
import com.lorsatra.app.android.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.Security
import java.util.Date
import kotlin.jvm.JvmStatic
import org.bouncycastle.bcpg.ArmoredOutputStream
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.openpgp.PGPCompressedData
import org.bouncycastle.openpgp.PGPCompressedDataGenerator
import org.bouncycastle.openpgp.PGPEncryptedData
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator
import org.bouncycastle.openpgp.PGPEncryptedDataList
import org.bouncycastle.openpgp.PGPException
import org.bouncycastle.openpgp.PGPLiteralData
import org.bouncycastle.openpgp.PGPLiteralDataGenerator
import org.bouncycastle.openpgp.PGPObjectFactory
import org.bouncycastle.openpgp.PGPPrivateKey
import org.bouncycastle.openpgp.PGPPublicKey
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData
import org.bouncycastle.openpgp.PGPPublicKeyRingCollection
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection
import org.bouncycastle.openpgp.PGPUtil
import org.bouncycastle.openpgp.operator.bc.BcPBESecretKeyDecryptorBuilder
import org.bouncycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator
import org.bouncycastle.openpgp.operator.jcajce.JcePGPDataEncryptorBuilder
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyDataDecryptorFactoryBuilder
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyKeyEncryptionMethodGenerator

class PGPUtils private constructor() {

    /**
     * The private constructor together with this throwing block means no instance can exist, even
     * through a reflective constructor call; all members live in the companion.
     */
    init {
        throw AssertionError()
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun getBytesFromFile(file: File): ByteArray {
            val `is` = FileInputStream(file)

            // Get the size of the file
            val length = file.length()

            // You cannot create an array using a long type.
            // It needs to be an int type.
            val bytes = ByteArray(length.toInt())

            // Read in the bytes
            var offset = 0
            // A single read may return fewer bytes than asked, so the loop keeps going until the
            // array is full; a negative count means the stream ended early, for example because
            // the file shrank after its length was taken.
            while (offset < bytes.size) {
                val numRead = `is`.read(bytes, offset, bytes.size - offset)
                if (numRead < 0) {
                    break
                }
                offset += numRead
            }

            // Ensure all the bytes have been read in
            if (offset < bytes.size) {
                throw IOException("Could not completely read file " + file.name)
            }

            // Close the input stream and return bytes
            `is`.close()
            return bytes
        }

        @JvmStatic
        @Throws(IOException::class, PGPException::class, NoSuchProviderException::class)
        fun encrypt(
            clearData: ByteArray,
            encKey: PGPPublicKey?,
            fileName: String?,
            withIntegrityCheck: Boolean,
            armor: Boolean
        ): ByteArray {
            // The parameter is shadowed so a null name can be replaced with
            // PGPLiteralData.CONSOLE.
            var fileName = fileName

            if (fileName == null) {
                fileName = PGPLiteralData.CONSOLE
            }

            val encOut = ByteArrayOutputStream()

            val out: OutputStream

            // When armored, the armor stream wraps encOut, so closing it later writes the armor
            // footer into encOut before encOut is read.
            if (armor) {
                out = ArmoredOutputStream(encOut)
            } else {
                out = encOut
            }

            // The compressed literal packet is built fully in memory first, because the encrypted
            // stream below is opened with an explicit length and needs the final byte count.
            val bOut = ByteArrayOutputStream()

            val comData = PGPCompressedDataGenerator(PGPCompressedData.ZIP)

            val cos = comData.open(bOut)

            val lData = PGPLiteralDataGenerator()

            // Records the binary type, the file name, the clear data length and the current time
            // in the literal packet header.
            val pOut = lData.open(
                cos,  // the compressed output stream
                PGPLiteralData.BINARY,
                fileName,  // "filename" to store
                clearData.size.toLong(),  // length of clear data
                Date() // current time
            )

            pOut.write(clearData)

            // The literal generator is closed before the compression generator so the inner packet
            // ends before the outer one; after this, bOut holds the complete compressed packet.
            lData.close()

            comData.close()

            val builder = JcePGPDataEncryptorBuilder(PGPEncryptedData.AES_256)

            // The integrity flag adds a modification detection packet that decrypt checks later,
            // and "BC" must name a registered provider or building the encryptor fails.
            builder.setWithIntegrityPacket(withIntegrityCheck).setSecureRandom(SecureRandom()).setProvider("BC")

            val cPk = PGPEncryptedDataGenerator(builder)

            // Only one recipient is added, so only the holder of the matching secret key can
            // decrypt.
            cPk.addMethod(JcePublicKeyKeyEncryptionMethodGenerator(encKey).setProvider("BC"))

            val bytes = bOut.toByteArray()

            val cOut = cPk.open(
                out, // the output stream
                bytes.size.toLong() // length of the data to encrypt
            )

            cOut.write(bytes) // obtain the actual literal data and write
            // it to the encrypted
            // stream
            cOut.close()

            // Closing out after cOut finishes the armor when armor is on; without it the armored
            // text would lack its footer.
            out.close()

            return encOut.toByteArray()
        }

        @JvmStatic
        @Throws(PGPException::class, NoSuchProviderException::class, IOException::class)
        fun decrypt(
            encrypted: ByteArray?,
            keyIn: InputStream?,
            password: CharArray?
        ): ByteArray {

            // The decoder stream accepts both armored and binary input.
            val _in: InputStream = PGPUtil.getDecoderStream(ByteArrayInputStream(encrypted))

            val pgpF = PGPObjectFactory(_in, JcaKeyFingerprintCalculator())

            val enc: PGPEncryptedDataList
            // A marker packet may come first, so when the first object is not the encrypted list,
            // the second one is read and cast.
            val o = pgpF.nextObject()


            // the first object might be a PGP marker packet.
            if (o is PGPEncryptedDataList) {
                enc = o
            } else {
                enc = pgpF.nextObject() as PGPEncryptedDataList
            }

            // find the secret key
            val encryptedDataIter = enc.encryptedDataObjects
            var sKey: PGPPrivateKey? = null
            var pbe: PGPPublicKeyEncryptedData? = null
            // The secret key ring may also be armored or binary.
            val pgpSec =
                PGPSecretKeyRingCollection(
                    PGPUtil.getDecoderStream(keyIn), JcaKeyFingerprintCalculator()
                )

            // Each recipient entry is cast to the public key type and tried in order until one
            // matches a key in the ring; any other entry type makes the cast throw.
            while (sKey == null && encryptedDataIter.hasNext()) {
                pbe = encryptedDataIter.next() as PGPPublicKeyEncryptedData

                sKey = findSecretKey(pgpSec, pbe.keyID, password)
            }

            // sKey is set only right after pbe is assigned, so once this check passes, the !!
            // below cannot fail.
            if (sKey == null) {
                throw IllegalArgumentException("secret key for message not found.")
            }

            val clear =
                pbe!!.getDataStream(
                    JcePublicKeyDataDecryptorFactoryBuilder()
                        .setProvider("BC").build(sKey)
                )

            val plainFact = PGPObjectFactory(clear, JcaKeyFingerprintCalculator())

            // A compressed packet is expected right inside the encrypted data, which matches the
            // layout encrypt writes.
            val cData = plainFact.nextObject() as PGPCompressedData

            val pgpFact =
                PGPObjectFactory(cData.dataStream, JcaKeyFingerprintCalculator())

            val ld = pgpFact.nextObject() as PGPLiteralData

            val unc = ld.inputStream

            val baos = ByteArrayOutputStream()
            // Copies one byte at a time until read returns -1.
            while (true) {
                val ch = unc.read()
                if (ch < 0) {
                    break
                }
                baos.write(ch)
            }

            // The integrity check runs only after the literal stream is fully read, because verify
            // needs all the data consumed; messages without an integrity packet skip it.
            if (pbe.isIntegrityProtected && !pbe.verify()) {
                throw PGPException("message failed integrity check")
            }

            val b = baos.toByteArray()
            baos.close()
            return b
        }

        @Suppress("unused")
        @JvmStatic
        @Throws(IOException::class, PGPException::class)
        fun readPublicKey(input: InputStream?): PGPPublicKey {
            val `in` = PGPUtil.getDecoderStream(input)

            val pgpPub = PGPPublicKeyRingCollection(`in`, JcaKeyFingerprintCalculator())

            // we just loop through the collection till we find a key suitable
            // for encryption, in the real
            // world you would probably want to be a bit smarter about this.

            val keyRingIter = pgpPub.keyRings

            // Returns the first encryption-capable key, going through the rings and keys in
            // collection order, and throws when no ring has one.
            while (keyRingIter.hasNext()) {
                val keyRing = keyRingIter.next()

                val keyIter = keyRing.publicKeys

                while (keyIter.hasNext()) {
                    val key = keyIter.next()

                    if (key.isEncryptionKey) {
                        return key
                    }
                }
            }

            throw IllegalArgumentException("Can't find encryption key in key ring.")
        }

        // Replaces a registered "BC" provider that is not the bundled BouncyCastle one
        @JvmStatic
        fun init() {
            // Nothing happens when no provider is registered under "BC"; this method does not add
            // one in that case.
            val provider = Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) ?: return
            if (provider.javaClass == BouncyCastleProvider::class.java) return
            Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME)
            // Position 1 gives the bundled provider the highest priority.
            Security.insertProviderAt(BouncyCastleProvider(), 1)
        }

        @JvmStatic
        @Throws(PGPException::class, NoSuchProviderException::class)
        fun findSecretKey(
            pgpSec: PGPSecretKeyRingCollection, keyID: Long,
            pass: CharArray?
        ): PGPPrivateKey? {
            // Returns null when the ring lacks this key ID, so decrypt can move on to the next
            // recipient; a wrong password makes extractPrivateKey throw PGPException.
            val pgpSecKey = pgpSec.getSecretKey(keyID) ?: return null

            return pgpSecKey.extractPrivateKey(
                BcPBESecretKeyDecryptorBuilder(BcPGPDigestCalculatorProvider()).build(pass)
            )
        }

        /**
         * Encrypts with the key stored in the aggregator_public_key raw resource.
         */
        fun encryptStringAsBase64(context: Context, data: String): String? {
            return encryptStringAsBase64(context, data, R.raw.aggregator_public_key)
        }

        /**
         * Same as above, with the bakong_pg_public_key raw resource.
         */
        fun encryptStringAsBase64BakongPG(context: Context, data: String): String? {
            return encryptStringAsBase64(context, data, R.raw.bakong_pg_public_key)
        }


        /**
         * Same as above, with the alipay_public_key raw resource.
         */
        fun encryptStringAsBase64JavaCore(context: Context, data: String): String? {
            return encryptStringAsBase64(context, data, R.raw.alipay_public_key)
        }

        /**
         * Encodes the string as UTF-8 and encrypts it with integrity check and armor on, so the
         * result is Base64 of armored text, with NO_WRAP keeping it on one line. IOException,
         * PGPException and NoSuchProviderException are printed and yield null. The
         * IllegalArgumentException from readPublicKey when no encryption key exists is not caught.
         * The resource stream is closed in every case.
         */
        private fun encryptStringAsBase64(context: Context, data: String, publicKey: Int): String? {
            val keyInputStream =
                context.resources.openRawResource(publicKey)
            var result: String? = null
            try {
                result =
                    Base64.encodeToString(
                        encrypt(
                            data.toByteArray(charset("UTF8")),
                            readPublicKey(keyInputStream),
                            null, true, true
                        ), Base64.NO_WRAP
                    )

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: PGPException) {
                e.printStackTrace()
            } catch (e: NoSuchProviderException) {
                e.printStackTrace()
            } finally {
                keyInputStream.close()
            }
            return result
        }
    }
}
