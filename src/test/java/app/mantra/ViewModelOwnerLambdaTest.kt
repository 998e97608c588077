package app.mantra

import androidx.activity.ComponentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelOwnerLambdaTest {

    @Test
    fun indicesPickTheStoreOrTheFactoryAndExtrasComeFromTheOwner() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        for (i in listOf(0, 2)) assertSame(activity.viewModelStore, StoreOrFactoryLambda(activity, i).invoke())
        for (i in listOf(1, 3, -1)) assertSame(activity.defaultViewModelProviderFactory, StoreOrFactoryLambda(activity, i).invoke())
        assertSame(activity.defaultViewModelCreationExtras, CreationExtrasLambda(activity, 1).invoke())
    }
}
