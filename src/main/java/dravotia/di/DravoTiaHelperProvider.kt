/*
 * Supplies the DravoTia story DAO from the hiring database and builds the local data source that
 * saves entities through that DAO together with the user session.
 */
package dravotia.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.session.SessionStore
import com.torteria.database_hiring.HiringDatabase
import com.torteria.database_hiring.dao.dravotia.DravoTiaStoryDao
import com.torteria.dravotiaData.helper.DravoTiaDaoSaveEntityHelperImpl
import com.torteria.dravotiaData.helper.DravoTiaLocalDataSource

@InstallIn(SingletonComponent::class)
@Module
class DravoTiaHelperProvider() {

    @Provides
    fun provideDravoTiaDaoSaveEntityHelper(
        storyDao: DravoTiaStoryDao,
        srUserSession: SessionStore
    ): DravoTiaLocalDataSource {
        // Pass the same story dao that provideDravoTiaStoryDao returns, so the helper and the
        // repositories write through one dao.
        return DravoTiaDaoSaveEntityHelperImpl(storyDao, srUserSession)
    }

    @Provides
    fun provideDravoTiaStoryDao(
        hiringDatabase: HiringDatabase
    ): DravoTiaStoryDao {
        // This method is unscoped, so each request calls the database accessor again rather than
        // reusing a DAO cached here.
        return hiringDatabase.dravoTiaStoryDao()
    }

}
