/*
 * Holds the state behind a screen that locks or unlocks CLC. initData loads the available and
 * locked balances from a LockStatus, and lockState chooses which balance caps the amount. The
 * picked amount is kept in selectClcValue and shown as text in selectClc. Typed text, the progress
 * slider and the plus and minus buttons all change it, and each path then updates progress and
 * button enablement through setIconState. The editing flag keeps the slider callback from
 * overwriting an amount set elsewhere. lock() and unlock() send the picked amount to LockRepo as a
 * comma-free US-format string.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.RxBinder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveDouble
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.repo.LockRepo
import lxtx.cl.model.Code
import lxtx.cl.model.me.LockStatus
import app.util.NumberFormatUtil
import vector.callback.BindingFactory
import vector.callback.TextChangeBlock
import vector.ext.ToastUtils
import vector.util.ResourceHelper
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class LockUpClcViewModel : BaseViewModel() {
    private val repo = LockRepo()

    val lock: NLive<Code> = repo.lockState

    val unlock: NLive<Code> = repo.unlockState

    val lockStatus: NLive<LockStatus> = repo.lock

    private var currentLockStatus: LockStatus? = null

    val usableCLcs = LiveString() // 可用CLC

    /**
     * availableClc caps locking and lockedClc caps unlocking; only initData sets them.
     */
    private var availableClc: Double = 0.0

    private var lockedClc: Double = 0.0

    val isZero = LiveBool(false)

    /**
     * True means lock and false means unlock; isUnlock reads this value.
     */
    val lockState = LiveBool(true) // 存入

    val selectClc = LiveString("0CLC") // 选中的CLC文本

    val selectClcValue = LiveDouble(0.0) // 选中的CLC值

    val lockVisible = LiveBool()

    val unlockVisible = LiveBool()

    val progress = LiveInt()

    private val maxProgress = 100

    val requestFocus = LiveBool(false)

    val addEnable = LiveBool(true)

    val minusEnable = LiveBool(true)

    val selection = LiveInt()

    /** Digits the amount field takes. */
    val maxLength = LiveInt(12)

    /** Lock or unlock can go once some CLC is picked. */
    val confirmEnabled = LiveBool(false)

    /**
     * Set by setProgressState so the next progressListener call keeps the current amount; the
     * listener clears it again.
     */
    private var editing = false

    private fun getCurrentMaxClc() = if (isUnlock()) lockedClc else availableClc

    /**
     * Percent of the current cap that is picked, e.g. 25 of 200 gives 12.5. A zero cap gives 0
     * instead of dividing by zero.
     */
    private fun getProgressValue(): Double {
        return if (isUnlock()) {
            if (lockedClc == 0.0) {
                0.0
            } else {
                100 * getSelectValue() / lockedClc
            }
        } else {
            if (availableClc == 0.0) {
                0.0
            } else {
                100 * getSelectValue() / availableClc
            }
        }
    }

    private fun getSelectValue() = selectClcValue.value ?: 0.0

    private fun resetSelection() {
        selectClcValue.value = 0.0
        setIconState()
    }

    private fun formatSelectValue() = formatClc(selectClcValue.value ?: 0.0)

    private fun isIllegalScope(): Boolean {
        return getSelectValue() > if (isUnlock()) lockedClc else availableClc
    }

    private fun isUnlock(): Boolean {
        return lockState.value == false
    }

    private fun clearFocusRequest() {requestFocus.value = false}

    /**
     * Progress is compared exactly, so 99.9 leaves both buttons on. With a zero cap, progress is 0
     * and both buttons turn off.
     */
    private fun setIconState() {
        val progress = getProgressValue()
        confirmEnabled.value = getSelectValue() > 0
        when {
            progress == 100.0 -> {
                addEnable.value = false
                minusEnable.value = getCurrentMaxClc() != 0.0
            }

            progress == 0.0 -> {
                addEnable.value = getCurrentMaxClc() != 0.0
                minusEnable.value = false
            }

            else -> {
                addEnable.value = true
                minusEnable.value = true
            }
        }
    }

    private fun setLockSelectClc() {
        setSelectValue(availableClc)
        usableCLcs.value = availableClc.formatWithSuffix()
    }

    private fun setProgressState() {
        // Raised before progress changes so progressListener does not recompute the amount from
        // the integer percent, which would drop fractions.
        editing = true
        progress.value = getProgressValue().toInt()
        setIconState()
    }

    /** The amount picked, shown in the field: what lock and unlock send. */
    private fun setSelectValue(d: Double?) {
        selectClcValue.value = d
        selectClc.value = formatSelectValue()
    }

    private fun setUnlockSelectClc() {
        setSelectValue(lockedClc)
        usableCLcs.value = lockedClc.formatWithSuffix()
    }

    fun switchState() {
        lockState.toggle()
        clearFocusRequest()

        if (isUnlock()) setUnlockSelectClc() else setLockSelectClc()
        // The full balance was just picked, so the bar is set to full.
        progress.value = maxProgress
    }

    fun lock(): RxBinder<Code> {
        // Sends the US-format text, e.g. 1234.5 as "1234.5" with no grouping comma.
        return repo.lock(formatSelectValue())
    }

    fun unlock(): RxBinder<Code> {
        return repo.unlock(formatSelectValue())
    }

    fun lockStatus(): RxBinder<LockStatus> {
        return repo.lockStatus()
    }

    val onEditTextChange: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { s, _, _, _ ->
        // the field already tells the amount picked (it was shown from code)
        if (s.toString() == formatSelectValue()) return@createTextChangeBlock
        // 清空
        if (s.isEmpty()) {
            resetSelection()
            return@createTextChangeBlock
        }

        // 解析输入
        parseInput(s.toString())

        // 不合法跳转最大值
        if (isIllegalScope()) {
            clearFocusRequest()
            setSelectValue(getCurrentMaxClc())
            ToastUtils.show(ResourceHelper.getString(R.string.lock__is_not_available))
            return@createTextChangeBlock
        }

        // set progress
        setProgressState()
    }

    private fun parseInput(s: String) {
        // With a trailing dot, "12." parses as 12.0 and selection becomes 2. Text that is not a
        // number stores null, which getSelectValue reads as 0.
        if (containDot(s)) {
            val split = s.split(".")
            selectClcValue.value = split[0].toDoubleOrNull()
            selection.value = s.length - 1
        } else {
            selectClcValue.value = s.trim().toDoubleOrNull()
        }
    }

    // 小数点是否在末尾
    private fun containDot(s: String): Boolean {
        // Looks only at the first dot, so "3." is true and "3.5." is false.
        return s.contains(".") && s.indexOf(".") == s.length - 1
    }

    /**
     * Maps the bar percent to an amount, e.g. 40 of 250 gives 100.0. It clears editing afterwards,
     * so only one callback is skipped.
     */
    val progressListener: ((Int) -> Unit)? = {
        if (!editing) {
            clearFocusRequest()

            setSelectValue(
                if (isUnlock()) NumberFormatUtil.formatDouble(it * lockedClc / 100, 2).toDoubleOrNull()
                else NumberFormatUtil.formatDouble(it * availableClc / 100, 2).toDoubleOrNull())
        }
        editing = false
        setIconState()
    }

    private fun doubleAdd(a: Double): Double {
        // Builds the BigDecimals from strings, so 0.1 plus 1 gives 1.1 exactly; 1.0f prints as
        // "1.0".
        return BigDecimal(a.toString()).add(BigDecimal(1.0f.toString())).toDouble()
    }

    private fun doubleMinus(a: Double): Double {
        return BigDecimal(a.toString()).subtract(BigDecimal(1.0f.toString())).toDouble()
    }

    fun clcMinus() {
        // Ignores presses below 1, so the minus button never takes the amount negative.
        if (getSelectValue() < 1.0f) return
        clearFocusRequest()

        setSelectValue(doubleMinus(selectClcValue.value ?: 0.0))
        setProgressState()
    }

    fun clcPlus() {
        // Checks that the value is not already above the balance; one step is capped at the
        // balance.
        if (isIllegalScope()) return
        clearFocusRequest()

        // One step is capped at the balance, e.g. 2.5 picked with a cap of 3 gives 3, not 3.5.
        setSelectValue(minOf(doubleAdd(selectClcValue.value ?: 0.0), getCurrentMaxClc()))
        setProgressState()
    }

    private fun formatClc(d: Double): String {
        // Locale.US fixes "." as the decimal mark, and commas are stripped afterwards.
        val s = NumberFormat.getInstance(Locale.US).format(d)
        return s.replace(",", "")
    }

    fun initData(lockStatus: LockStatus) {
        currentLockStatus = lockStatus

        availableClc = NumberFormatUtil.formatDouble(lockStatus.availableTotal.toDouble(),2).toDouble()
        lockedClc = NumberFormatUtil.formatDouble(lockStatus.lockedNumber.toDouble(),2).toDouble()

        lockVisible.value = lockStatus.lockedSwitch == 1
        unlockVisible.value = lockStatus.unlockedSwitch == 1

        progress.value = maxProgress

        // With locking open, the current side is kept. With only unlocking open, the screen is
        // forced to unlock. With both closed, no amount is picked.
        when {
            lockStatus.lockedSwitch == 1 -> {
                if (lockState.value == true) setLockSelectClc() else setUnlockSelectClc()
                setIconState()
            }

            lockStatus.unlockedSwitch == 1 -> {
                lockState.value = false
                setUnlockSelectClc()
                setIconState()
            }
        }
    }

    fun isDeposit(d: LockStatus): Boolean {
        // True only when both switches are 0, which is the case initData leaves without a
        // selection.
        return d.lockedSwitch == 0 && d.unlockedSwitch == 0
    }
}
