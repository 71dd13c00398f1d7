/*
 * Dagger module that supplies the list view passed to its constructor. It also satisfies
 * RecyclerContract.Model with the AccountModel from the graph, returned as is.
 */
package com.bramevio.ydgj.di.contract;

import com.bramevio.ydgj.mvp.contract.list.RecyclerContract;
import com.bramevio.ydgj.mvp.model.train.account.AccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContractModule {

    private RecyclerContract.View2 view;

    public ContractModule(RecyclerContract.View2 view) {
        this.view = view;
    }

    @Provides
    RecyclerContract.View2 provideView() {
        return this.view;
    }

    @Provides
    RecyclerContract.Model providePresenter(AccountModel model) {
        return model;
    }
}
