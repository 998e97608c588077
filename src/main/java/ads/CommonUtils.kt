/*
 * Static helpers that screens call directly: message, loading and no-internet dialogs, a
 * connectivity check, and two decoders that turn Base64 ciphertext into text or into a Gson-parsed
 * model. The loading spinner is the only mutable shared state. showLoadingDialog stores it in
 * loadingDialog, and dismissLoadingDialog clears it, so each show should be paired with a later
 * dismiss. sharedPreferences must be assigned before anything reads it, or Kotlin throws
 * UninitializedPropertyAccessException. Every helper except showLoadingDialog catches its own
 * exceptions, so failures come back as an empty string, null, false or a dialog that never
 * appears.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.databinding.DialogLoadingBinding
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.EncryptedData
import callbacks.AdCallback
import callbacks.onAdDismiss
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import config.AdConfig
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import utils.ByteUtils

// Message and loading dialogs, AES and HMAC decryption of encrypted payloads, the network check,
// and the no-internet prompt.
object CommonUtils {

    /**
     * Holds the single spinner currently tracked; only showLoadingDialog sets it and only
     * dismissLoadingDialog resets it to null.
     */
    var loadingDialog: Dialog? = null

    // Made from the app's context when the app starts (RingtoneApplication)
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Four drawables in a different order from jyotirlingaImageIds: index 1 here is mahakaleshwar,
     * while index 1 there is mallikarjun, so the two arrays cannot share an index.
     */
    val imageIds = arrayOf(
        R.drawable.somnath,
        R.drawable.mahakaleshwar,
        R.drawable.omkareshwar,
        R.drawable.mallikarjun
    )

    /**
     * The five jyotirlinga arrays are parallel, with twelve entries each, and index i in every one
     * refers to the same shrine. For example, index 6 is Vishveshwar, "Varanasi, Uttar Pradesh",
     * vishveshwar and vishveshwar_detail. Adding, removing or reordering an entry in one array
     * needs the same change in all five.
     */
    @JvmField
    val jyotirlingaNames = arrayOf("Somnath","Mallikarjun","Mahankal","Omkar / Amaleshwar","Kedarnath","Bhimashankar","Vishveshwar","Tryambakeshwar","Vaidyanath","Nageshwar","Rameshwaram","Ghrushneshwar")

    @JvmField
    val jyotirlingaLocations = arrayOf(
        "Prabhas Patan, Gujarat", "Srisailam, Andhra Pradesh", "Ujjain, Madhya Pradesh",
        "Omkareshwar, Madhya Pradesh", "Kedarnath, Uttarakhand", "Bhimashankar, Maharashtra",
        "Varanasi, Uttar Pradesh", "Trimbak, Maharashtra", "Deoghar, Jharkhand",
        "Dwarka, Gujarat", "Rameswaram, Tamil Nadu", "Verul, Maharashtra"
    )

    @JvmField
    val descriptions = arrayOf(
        "The first of the twelve jyotirlingas, on the shore of the Arabian Sea.",
        "Shiva as Mallikarjuna on Srisailam hill, beside the Krishna river.",
        "Mahakaleshwar of Ujjain, the south-facing lingam on the Shipra river.",
        "Omkareshwar on an island in the Narmada shaped like the sacred Om.",
        "Kedarnath high in the Himalayas, near the source of the Mandakini.",
        "Bhimashankar in the Sahyadri hills, where the Bhima river rises.",
        "Kashi Vishwanath in Varanasi, on the western bank of the Ganga.",
        "Trimbakeshwar near Nashik, where the Godavari river begins.",
        "Baidyanath in Deoghar, worshipped as the healer of all.",
        "Nageshwar near Dwarka, the lord of serpents.",
        "Ramanathaswamy in Rameswaram, where Rama worshipped Shiva.",
        "Grishneshwar near the Ellora caves, the last of the twelve."
    )

    @JvmField
    val jyotirlingaImageIds = arrayOf(
        R.drawable.somnath, R.drawable.mallikarjun, R.drawable.mahakaleshwar, R.drawable.omkareshwar,
        R.drawable.kedarnath, R.drawable.bhimashankar, R.drawable.vishveshwar, R.drawable.tryambakeshwar,
        R.drawable.vaidyanath, R.drawable.nageshwar, R.drawable.rameshwaram, R.drawable.ghrushneshwar
    )

    @JvmField
    val jyotirlingaSecondaryImageIds = arrayOf(
        R.drawable.somnath_detail, R.drawable.mallikarjun_detail, R.drawable.mahakaleshwar_detail, R.drawable.omkareshwar_detail,
        R.drawable.kedarnath_detail, R.drawable.bhimashankar_detail, R.drawable.vishveshwar_detail, R.drawable.tryambakeshwar_detail,
        R.drawable.vaidyanath_detail, R.drawable.nageshwar_detail, R.drawable.rameshwaram_detail, R.drawable.ghrushneshwar_detail
    )

    /**
     * Only the OK button forwards to adCallback.onAdDismiss; Cancel just closes the dialog, so the
     * callback may never run. Any exception while building or showing the dialog is swallowed,
     * which means nothing appears and no callback fires.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context,
        title: String?,
        description: String?,
        adCallback: AdCallback?
    ) {
        try {
            val dialog = Dialog(context)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_message)
            // Non-cancelable, so back presses and outside touches do nothing and the user must
            // press OK or Cancel.
            dialog.setCancelable(false)

            val titleTv = dialog.findViewById<TextView>(R.id.tv_title)
            val descriptionTv = dialog.findViewById<TextView>(R.id.tv_description)
            titleTv.text = title
            descriptionTv.text = description

            dialog.findViewById<View>(R.id.btn_ok).setOnClickListener {
                dialog.dismiss()
                adCallback?.onAdDismiss()
            }
            dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }

            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Decodes in three stages: Base64-decode the input, AES-decrypt it with the key string's bytes
     * as the key, then read the plaintext itself as Base64 and decode that into the returned
     * string. AES accepts only 16, 24 or 32 key bytes. Any failure, including null input through
     * input!!, returns the empty string.
     */
    fun decryptAes(input: String?, key: String): String {
        var result = ""
        try {
            val cipher = Cipher.getInstance("AES")
            val keyBytes = key.toByteArray()
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(keyBytes, "AES")
            )
            result = String(
                Base64.decode(
                    String(
                        cipher.doFinal(
                            Base64.decode(input!!.toByteArray(), Base64.DEFAULT)
                        )
                    ), Base64.DEFAULT
                )
            )
        } catch (ignore: Exception) {
        }
        return result
    }


    /**
     * Decrypts encryptedData.data with AES/CBC/PKCS5Padding, using the Base64-decoded iv and
     * AdConfig's AES key. It then computes HMAC-SHA256 with AdConfig's HMAC key over the bytes of
     * the still-Base64 data string and compares the hex form with encryptedData.hmac. The
     * plaintext is handed to Gson only when the two match.
     */
    fun <T> decryptAndParse(encryptedData: EncryptedData?, modelClass: Class<T>?): T? {
        var result: T? = null
        try {
            val hmacKey = AdConfig.getHmacKey()
            val aesKey = AdConfig.getAesKey()
            val ivParameterSpec = IvParameterSpec(Base64.decode(encryptedData!!.iv, Base64.DEFAULT))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey.toByteArray(), "AES"),
                ivParameterSpec
            )
            val decryptedData =
                cipher.doFinal(Base64.decode(encryptedData.data, Base64.DEFAULT))
            val sha256HMAC = Mac.getInstance("HmacSHA256")
            sha256HMAC.init(
                SecretKeySpec(
                    hmacKey.toByteArray(),
                    "HmacSHA256"
                )
            )
            val calculatedHMAC = ByteUtils.toHexString(sha256HMAC.doFinal(encryptedData.data.toByteArray()))
            // The comparison is an exact string match, so the hex text from ByteUtils.toHexString
            // must equal the stored hmac character for character; any difference throws, and the
            // method returns null.
            if (calculatedHMAC != encryptedData.hmac) {
                throw Exception("HMAC verification failed.")
            }
            val gson = Gson()
            result = gson.fromJson(String(decryptedData), modelClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null on any failure: null input, bad Base64, a wrong key, IV or padding, an HMAC
        // mismatch, or JSON that Gson rejects. Each case prints a stack trace instead of
        // propagating.
        return result
    }

    /**
     * Clears loadingDialog only when the dialog is showing. A stored dialog that was already
     * closed stays referenced until the next showLoadingDialog replaces it.
     */
    @JvmStatic
    fun dismissLoadingDialog(activity: Activity) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }


    /**
     * Returns true only when an active network exists and is both available and connected. A
     * SecurityException, for instance without the network-state permission, or any other exception
     * is logged and yields false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        var isConnected = false
        try {
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isAvailable
                && activeNetwork.isConnected
            ) {
                isConnected = true
            }
            return isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", "" + e.message)
        }
        return false
    }

    @JvmStatic
    fun showLoadingDialog(activity: Activity) {
        // Closes any earlier spinner first so that only one is tracked. Without this, reassigning
        // loadingDialog would lose the reference to a dialog still on screen.
        dismissLoadingDialog(activity)
        val dialog = Dialog(activity)
        val binding = DialogLoadingBinding.inflate(activity.layoutInflater)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        dialog.setContentView(binding.root)
        loadingDialog = dialog
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * The context must be an Activity, because the only button casts it and finishes it. Since the
     * prompt is non-cancelable, pressing Ok and leaving the screen is the user's only way out.
     * Errors while building the dialog are printed and no prompt appears.
     */
    @JvmStatic
    fun showNoInternetDialog(context: Context) {
        try {
            val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            alertDialogBuilder.setMessage("No internet connection, please check your mobile internet connection.")
            alertDialogBuilder.setCancelable(false)
            val okListener = DialogInterface.OnClickListener { _, _ ->
                (context as Activity).finish()
            }
            alertDialogBuilder.setPositiveButton("Ok", okListener)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
