/*
 * Exercises the wallet view models and one activity against the test backend, always logged in as
 * the first user. It covers a candy withdrawal, a CLC transfer into conch, locking and revoking an
 * unlock, and the lock screen's number format. Amounts arrive as strings and are compared as
 * BigDecimal.
 */
package lxtx.cl.repo

import lxtx.cl.candy.CandyInfoViewModel
import lxtx.cl.candy.CandyViewModel
import lxtx.cl.candy.WithdrawalViewModel
import lxtx.cl.design.ui.activity.assets.AssetsActivity
import lxtx.cl.design.viewModel.assets.RecordFilterViewModel
import lxtx.cl.design.viewModel.me.LockUpClcViewModel
import lxtx.cl.model.candy.CoinModel
import lxtx.cl.model.me.LockStatus
import lxtx.cl.model.me.UnLockRecordModel
import lxtx.cl.viewmodel.conch.ConchTransferViewModel
import lxtx.cl.viewmodel.conch.TransferHistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.TransferCodes
import stubs.server.await
import stubs.server.awaitMain
import stubs.server.error
import stubs.server.logIn
import java.math.BigDecimal
import java.util.Locale

/** Job 17, the wallet: candy and its withdrawal, the transfer of CLC into conch, CLC details, locking. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun logIn() = logIn("13800000001")

    @Test
    fun aWithdrawalTakesTheCandyAndWaitsForReviewInTheDetails() {
        val candy = CandyInfoViewModel()
        await(candy.loadCandyInfoList())
        val eth = candy.candyInfos.value!!.first { it.name == "ETH" }

        val withdrawal = WithdrawalViewModel()
        // maxWithdraw is the ETH balance; 0.3 fails with no address, fails again with address type
        // 2 and passes with type 1, while 100 fails against that maximum.
        withdrawal.maxWithdraw.value = eth.currencyAmount
        withdrawal.withdrawNum.value = "0.3"
        assertFalse(withdrawal.checkInput())
        withdrawal.address = "0x9a3f"
        withdrawal.setAddressType(2)
        assertFalse(withdrawal.checkInput())
        withdrawal.setAddressType(1)
        assertTrue(withdrawal.checkInput())
        withdrawal.withdrawNum.value = "100"
        assertFalse(withdrawal.checkInput())
        withdrawal.withdrawNum.value = "0.3"
        await(withdrawal.commitWithdrawal(eth.id))

        await(candy.loadCandyInfoList())
        val after = candy.candyInfos.value!!.first { it.name == "ETH" }
        // The balance drops by exactly 0.3, and the first detail row shows "-0.3" with
        // reviewStatus 1.
        assertEquals(BigDecimal(eth.currencyAmount) - BigDecimal("0.3"), BigDecimal(after.currencyAmount))
        assertEquals(1, after.withdrawStatus)
        val details = CandyViewModel()
        await(details.loadCandyDetails(CoinModel().apply { id = eth.id; name = eth.name }))
        assertEquals("-0.3", details.candyDetails.value!!.first().amount)
        assertEquals(1, details.candyDetails.value!!.first().reviewStatus)
    }

    @Test
    fun aTransferWithThePayPasswordMovesClcIntoConch() {
        // The activity is kept as its controller so the test can drive its lifecycle later;
        // awaitMain waits until its data is set.
        val screen = Robolectric.buildActivity(AssetsActivity::class.java).setup()
        val assets = screen.get()
        awaitMain { assets.data.value != null }
        val before = BigDecimal(assets.data.value!!.assetsAvailable)

        val transfer = ConchTransferViewModel()
        // All three outcomes come back as codes in the result, not as errors: a wrong password,
        // then success for 100.00 with 123456, then NOT_ENOUGH for 99999.00.
        assertEquals(TransferCodes.WRONG_PASSWORD, await(transfer.requestTransfer("100.00", "654321")).code)
        assertEquals(TransferCodes.SUCCESS, await(transfer.requestTransfer("100.00", "123456")).code)
        assertEquals(TransferCodes.NOT_ENOUGH, await(transfer.requestTransfer("99999.00", "123456")).code)

        screen.pause().stop().restart().start().resume() // back on the assets screen
        // The screen's withdraw value must equal the assetsAvailable read before, minus the 100
        // moved.
        awaitMain { BigDecimal(assets.data.value!!.withdraw) == before - BigDecimal(100) }
        val history = TransferHistoryViewModel()
        await(history.fetchRecords())
        assertEquals("100.00", history.records.value!!.first().transferAmount)
    }

    @Test
    fun lockedClcCanBeUnlockedAndTheUnlockRevoked() {
        val lock = LockUpClcViewModel()
        await(lock.lockStatus())
        lock.initData(lock.lockStatus.value!!)
        val available = BigDecimal(lock.lockStatus.value!!.availableTotal)
        // clcMinus selects one less than the available total (30 available selects 29), so locking
        // leaves exactly 1 available; checking that available exceeds 1 shows a real amount was
        // locked.
        lock.clcMinus()
        assertEquals((available - BigDecimal.ONE).stripTrailingZeros(), BigDecimal(lock.selectClc.value).stripTrailingZeros())
        await(lock.lock())
        await(lock.lockStatus())
        assertEquals(BigDecimal.ONE, BigDecimal(lock.lockStatus.value!!.availableTotal).stripTrailingZeros())
        assertTrue(available > BigDecimal.ONE)

        val locked = BigDecimal(lock.lockStatus.value!!.lockedNumber)
        // Unlocking "25" adds a record that starts as LOCKING. loadCode on it revokes the unlock,
        // and a second loadCode answers MISSING_PARAM. The locked number then returns to its old
        // value, and the record's status becomes 2.
        await(LockRepo().unlock("25"))
        val records = RecordFilterViewModel()
        await(records.queryRecords(4)!!)
        val unlock = records.unlockRecords.value!!.first()
        assertEquals(UnLockRecordModel.LOCKING, unlock.status)
        await(records.loadCode(unlock.id))
        assertEquals(Codes.MISSING_PARAM, error(records.loadCode(unlock.id)).code)
        await(lock.lockStatus())
        assertEquals(locked, BigDecimal(lock.lockStatus.value!!.lockedNumber))
        await(records.queryRecords(4)!!)
        assertEquals(2, records.unlockRecords.value!!.first { it.id == unlock.id }.status)
    }

    @Test
    fun thePlusStopsAtTheBalanceAndAmountsKeepTheirFractionInACommaLocale() {
        val locale = Locale.getDefault()
        // The German locale writes decimals with a comma; the finally block restores the default
        // so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val lock = LockUpClcViewModel()
            lock.initData(LockStatus().apply { availableTotal = "10.5"; lockedSwitch = 1 })
            // The shown balance follows the locale as 10,5CLC, while selectClc stays "10.5" with a
            // point; with progress at 99, clcPlus must stop at the balance rather than go past
            // 10.5.
            assertEquals("10,5CLC", lock.usableCLcs.value)
            lock.progressListener!!(99)
            lock.clcPlus()
            assertEquals("10.5", lock.selectClc.value)
        } finally {
            Locale.setDefault(locale)
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
