$(function() {
  $("#exo-invite-friend-send").on("click", function() {
    var button = $(this);
    var data = {email: $("#exo-invite-friend-invitee").val()};
    button.jzAjax("JuZExoInviteFriendFrontendApplication.sendInvitation()", {type: "POST", data: data, dataType: "json"})
      .always(function(answer) {
        var json = answer.responseJSON || answer;
        $("#JuzExoInviteFriendAlertContainer").text(json.message || json.error).show();
        button.jzAjax("JuZExoInviteFriendFrontendApplication.storeInvitation()", {type: "POST", data: data});
      });
  });
});
