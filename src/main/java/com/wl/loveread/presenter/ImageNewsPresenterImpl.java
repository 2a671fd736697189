/*
 * Mediates the image news grid: getData sends a page and size to ImageNewsModelImpl with this
 * presenter as callback, and the answers reach the view until onDestory clears it.
 */
package com.wl.loveread.presenter;

import com.wl.loveread.bean.ImageNewsBean;
import com.wl.loveread.contract.ImageNewsContract;
import com.wl.loveread.model.ImageNewsModelImpl;

import java.util.List;

public class ImageNewsPresenterImpl implements ImageNewsContract.Presenter {
    private ImageNewsContract.View view;
    private final ImageNewsContract.Model model = new ImageNewsModelImpl();

    public ImageNewsPresenterImpl(ImageNewsContract.View view) {
        this.view = view;
    }

    @Override
    public void getData(int page, int size) {
        // view is used unchecked here, so call getData before onDestory.
        view.showProgress();
        model.getData(page, size, this);
    }

    @Override
    public void setData(List<ImageNewsBean> imageNewsBeen) {
        // Only serverError hides the progress; setData leaves that to the view.
        if (view != null) view.setData(imageNewsBeen);
    }

    @Override
    public void serverError(String errorMsg) {
        if (view != null) {
            view.hideProgress();
            view.serverError(errorMsg);
        }
    }

    @Override
    public void onDestory() {
        view = null;
    }
}
