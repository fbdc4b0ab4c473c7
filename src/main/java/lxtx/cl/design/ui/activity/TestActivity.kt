/*
 * Test page that binds itself and TestViewModel to its layout, holds a TestItemBinder adapter, and
 * gives the nav bar a fixed middle title.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import app.ui.testitem.TestItemBinder as TestAdapter
import lxtx.cl.binding2.TestActivityBinding
import lxtx.cl.design.viewModel.TestViewModel
import vector.design.ui.activity.ActivityEx

class TestActivity : ActivityEx<TestViewModel>() {

    val adapter = TestAdapter()

    override fun createBinding(): ViewDataBinding {
        return TestActivityBinding.inflate(layoutInflater).apply {
            activity = this@TestActivity
            model = viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText("测试页")
        }
    }
}
