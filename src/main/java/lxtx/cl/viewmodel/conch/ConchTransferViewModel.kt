/*
 * Builds one encrypted key from a destination and a password and hands it to the transfer
 * repository, whose Binder carries back the result code. Helpers pick out the result codes that
 * allow a retry and format amounts, cutting them down to two decimals.
 */
package lxtx.cl.viewmodel.conch

import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.repo.transfer.TransferRepo
import lxtx.cl.model.Code
import app.util.CryptoUtils
import vector.util.ResourceHelper
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

class ConchTransferViewModel : BaseViewModel() {

	val repo = TransferRepo()
	val tip = LiveString()
	val goBack = LiveString()
	val message = LiveBool()

	/**
	 * The digest must be at least 13 characters long or substring throws; upper-casing uses the
	 * device locale.
	 */
	fun requestTransfer(clc: String, pw: String): Binder<Code> {
		//密码处理后截取[5,13)位，并转为大写
		val encryptedPw = CryptoUtils.codec.digest(pw).substring(5, 13).uppercase(Locale.getDefault())

		val destAddress: String = clc

		//按 conch_encrypt 模板拼接地址与密码后再加密
		val encryptedKey: String = CryptoUtils.codec.encrypt(
			ResourceHelper.getString(R.string.conch_encrypt).format(destAddress, encryptedPw),
			"REPLACE_WITH_KEY"
		)

		return repo.queryCode(encryptedKey)
	}

	/**
	 * Exact string match on three codes; any other code gives false.
	 */
	fun isRetryCode(code: String) = code == "700003" || code == "700002" || code == "700013"

	fun formatAmount(amount: Double) = DecimalFormat("0.00").run {
		// FLOOR rounds toward negative infinity, so 2.999 shows as 2.99 and -1.001 as -1.01.
		roundingMode = RoundingMode.FLOOR
		return@run format(amount)
	}
}
