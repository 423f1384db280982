package app.data;

import factories.ViewModelMaps;

import hilt.GeneratedComponent;

/**
 * Exposes the view model provider map through its entry point.
 */
public abstract class ViewModelComponentBase implements ViewModelMaps.EntryPoint, GeneratedComponent {
}
