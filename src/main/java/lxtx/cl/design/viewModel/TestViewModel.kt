/*
 * Extends the debug model with a plain entry type that holds only an id and content.
 */
package lxtx.cl.design.viewModel

/**
 * The debug screen's view model (TestActivity).
 */
class TestViewModel : lxtx.cl.viewmodel.TestModel() {

    /** An entry of the comment list the debug call fetches. */
    class TestModel {
        var id: String? = null
        var content = ""
    }
}
