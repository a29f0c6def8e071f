/*
 * Maps a layout resource id to the data-binding class for its inflated view, so the binding
 * framework can build a UserTasksBinding for the tasks tab layout. The static layoutIdMap turns
 * the resource id into a small local index. getDataBinder checks the root view's tag against the
 * expected layout tag before constructing the binding. collectDependencies lists the mappers of
 * other modules that the framework consults as well.
 */
package com.torteria.usertasks;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.usertasks.LayoutResources;

import app.usertasks3.UserTasksBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Resource id to local index; SparseIntArray.get returns 0 for absent keys, which is why the
	 * lookups test for a value above 0.
	 */
	public static final SparseIntArray layoutIdMap;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray( 1 );
		layoutIdMap = sparseIntArray;
		sparseIntArray.put( LayoutResources.fragment_tasks_tab, 1 );
	}

	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		ArrayList<DataBinderMapper> result = new ArrayList <>( 4 );
		result.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl() );
		result.add( new com.torteria.analytics_ui.DataBinderMapperImpl() );
		result.add( new com.torteria.core_ui.DataBinderMapperImpl() );
		result.add( new com.torteria.navigation.DataBinderMapperImpl() );
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder( DataBindingComponent component, View view, int layoutId )
	{
		int localizedLayoutId = layoutIdMap.get( layoutId );
		if ( localizedLayoutId > 0 ) {
			final Object tag = view.getTag();
			if ( tag == null ) {
				throw new RuntimeException( "view must have a tag" );
			}
			switch ( localizedLayoutId ) {
				case  1: {
					// The tag must match exactly; a known layout with any other tag throws instead
					// of returning null.
					if ( "layout/fragment_tasks_tab_0".equals( tag ) ) {
						return new UserTasksBinding( component, view );
					}
					throw new IllegalArgumentException( "The tag for fragment_tasks_tab is invalid. Received: " + tag );
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder( DataBindingComponent component, View[] views, int layoutId )
	{
		if ( views == null || views.length == 0 ) {
			return null;
		}
		int localizedLayoutId = layoutIdMap.get( layoutId );
		if ( localizedLayoutId > 0 ) {
			final Object tag = views[0].getTag();
			if ( tag == null ) {
				throw new RuntimeException( "view must have a tag" );
			}
		}
		return null;
	}

	@Override
	public int getLayoutId( String tag )
	{
		return 0;
	}

	@Override
	public String convertBrIdToString( int localId )
	{
		return null;
	}
}
