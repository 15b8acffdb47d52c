package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it joins the app's own mapper with the mappers that one
 * collects from the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixmetor.photoeditor.collagemaker.image.editor.DataBinderMapperImpl());
    }
}
